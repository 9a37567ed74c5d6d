package flow;

/** Something values are read from. */
public interface Source {
}

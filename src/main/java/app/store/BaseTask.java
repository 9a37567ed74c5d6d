package app.store;

/** A unit of work that is run on its own. */
public abstract class BaseTask implements Runnable {
}

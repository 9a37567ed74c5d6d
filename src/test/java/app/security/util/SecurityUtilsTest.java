/*
 * Robolectric tests for SecurityUtils' static helpers and its parserInstance, one test per area:
 * host canonicalization, file helpers, bundle comparison and small lookups, resource id lookup,
 * key formats, FIPS and serialization variant flags, and function calls. Tests that change global
 * state, namely the FIPS restriction and the AdsConfig flags, restore it in finally blocks so the
 * order the tests run in does not matter.
 */
package app.security.util;

import static app.security.util.SecurityUtils.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;

import client.AdsConfig;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.proto.*;
import com.google.protobuf.ByteString;

import core.Evaluator;

import internal.ParsedKey;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SecurityUtilsTest {
    private static final String HMAC_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    private static final String KMS_URL = "type.googleapis.com/google.crypto.tink.KmsAeadKey";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void canonicalHosts() {
        // Brackets are stripped, and the longest run of zero groups becomes ::, e.g. in
        // 1:0:0:2:0:0:0:3 the run of three zeros is compressed, not the run of two.
        assertEquals("::1", toCanonicalHost("[::1]"));
        assertEquals("::", toCanonicalHost("0:0:0:0:0:0:0:0"));
        assertEquals("1:0:0:2::3", toCanonicalHost("1:0:0:2:0:0:0:3"));
        // A single zero group stays as it is and is not compressed.
        assertEquals("1:0:2:3:4:5:6:7", toCanonicalHost("1:0:2:3:4:5:6:7"));
        assertEquals("1:2:3:4:5:6:102:304", toCanonicalHost("1:2:3:4:5:6:1.2.3.4"));
        // Host names are lower-cased.
        assertEquals("www.example.com", toCanonicalHost("WwW.Example.COM"));
        // A :: that stands for a single group is written out as 0.
        assertEquals("1:2:3:4:5:6:7:0", toCanonicalHost("1:2:3:4:5:6:7::"));
        // Each of these must give null: a triple colon, a five-digit group, a short or zero-padded
        // quad, a space, the empty string, and :: used where eight groups are already present.
        for (String bad : new String[]{"1:::2", "12345::", "::1.2.3", "::1.02.3.4", "a b", "",
                "1:2:3:4:5:6:7::8", "[1:2:3:4:5:6:7::8]", "1:2:3:4:5:6:7::1.2.3.4"}) {
            assertNull(bad, toCanonicalHost(bad));
        }
    }

    @Test
    public void files() throws Exception {
        File root = tmp.getRoot();
        File file = buildFile("d", "f.bin", root);
        assertEquals(new File(root, "d/f.bin"), file);
        assertTrue(file.getParentFile().isDirectory());
        assertNull(buildFile("", "f.bin", root));
        assertNull(getOrCreateDirectory(root, null));
        assertTrue(writeBytes(file, new byte[]{1, 2}));
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
        // Writing under a directory that does not exist returns false instead of throwing.
        assertFalse(writeBytes(new File(root, "none/f.bin"), new byte[]{1}));
        assertTrue(deleteRecursively(file.getParentFile()));
        assertFalse(file.getParentFile().exists());
        // Deleting a path that does not exist still reports true.
        assertTrue(deleteRecursively(new File(root, "none")));
        File plain = tmp.newFile("plain");
        // getOrCreateDirectory does not replace a plain file of the same name, but ensureDirectory
        // with true does.
        getOrCreateDirectory(root, "plain");
        assertTrue(plain.isFile());
        ensureDirectory(plain, true);
        assertTrue(plain.isDirectory());
    }

    /**
     * Builds a bundle with a null string under a, value under b, and a nested bundle holding inner
     * under x, so equality has to recurse into c and compare arrays.
     */
    private static Bundle bundle(int value, int... inner) {
        Bundle nested = new Bundle();
        nested.putIntArray("x", inner);
        Bundle b = new Bundle();
        b.putString("a", null);
        b.putInt("b", value);
        b.putBundle("c", nested);
        return b;
    }

    @Test
    public void bundlesAndSmallRules() {
        assertTrue(bundlesEqual(bundle(1, 1, 2), bundle(1, 1, 2)));
        // "a" holds null in both and comes first: the keys after it still count
        assertFalse(bundlesEqual(bundle(1, 1, 2), bundle(2, 1, 2)));
        assertFalse(bundlesEqual(bundle(1, 1, 2), bundle(1, 1, 3)));
        assertFalse(bundlesEqual(bundle(1), null));
        assertTrue(bundlesEqual(null, null));

        // A null key matches the null entry at index 1, so values[1] is returned.
        assertEquals("2", findMappedValue(null, new String[]{"a", null}, new String[]{"1", "2", "3"}));
        // c is at index 2, which is past the end of values, so nothing is returned.
        assertNull(findMappedValue("c", new String[]{"a", "b", "c"}, new String[]{"1", "2"}));
        // nextLevel counts up and wraps from 10 back to 0.
        assertEquals(10, nextLevel(9));
        assertEquals(0, nextLevel(10));
        // 0xC3 has the 110 lead-byte pattern, while 0xBF has the 10 pattern of a UTF-8
        // continuation byte.
        assertTrue(isNotContinuationByte((byte) 0xC3));
        assertFalse(isNotContinuationByte((byte) 0xBF));
        // defaultInstance returns its argument unchanged, including negative values.
        assertEquals(-7L, defaultInstance.identity(-7L));
    }

    @Test
    public void googleAppId() {
        Context app = RuntimeEnvironment.getApplication();
        Resources real = app.getResources();
        // google_app_id is held in packages x.y (7) and a.b (8) only
        Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            // Any other name or package yields 0, the id meaning no such resource.
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                return !"google_app_id".equals(name) ? 0 : "x.y".equals(pkg) ? 7 : "a.b".equals(pkg) ? 8 : 0;
            }

            @Override
            public String getString(int id) {
                // Each string is "id" followed by the number, so the assertions show which package
                // was used.
                return "id" + id;
            }
        };
        Context ctx = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return res;
            }

            @Override
            public String getPackageName() {
                return "x.y";
            }
        };
        assertEquals("id8", getGoogleAppId(ctx, "a.b"));
        // A null package falls back to the context's own package, x.y.
        assertEquals("id7", getGoogleAppId(ctx, null));
        // c.d has no identifier, so the result is null.
        assertNull(getGoogleAppId(ctx, "c.d"));
    }

    /**
     * Serializes an HmacKey with 32 key bytes, SHA256 and a 16-byte tag, then wraps it with url,
     * prefix and id in a u02.
     */
    private static u02 hmac(String url, int version, Integer id, g52 prefix) {
        HmacKey key = HmacKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(new byte[32]))
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16)).build();
        return new u02(url, new e62(key.toByteString()), prefix, id);
    }

    /**
     * Puts url, value and prefix into an o42 through its builder, then wraps the result with
     * v02.a.
     */
    private static v02 template(String url, ByteString value, g52 prefix) {
        n42 b = o42.w();
        b.k(url);
        b.l(new e62(value));
        b.j(prefix);
        return v02.a((o42) b.g());
    }

    @Test
    public void keyFormats() throws Exception {
        SecurityUtils s = parserInstance;
        // A TINK-prefixed key with id 5 keeps its id, and its parameters read back as 32, 16,
        // SHA256 and TINK.
        ParsedKey key = s.d(hmac(HMAC_URL, 0, 5, g52.TINK));
        c22 p = (c22) key.parameters;
        assertEquals(Arrays.asList(32, 16, a22.SHA256, b22.TINK), Arrays.asList(p.a, p.b, p.c, p.d));
        assertArrayEquals(new byte[32], key.keyMaterial.bytes);
        assertEquals(Integer.valueOf(5), key.idRequirement);
        // Version 1 is rejected with GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> s.d(hmac(HMAC_URL, 1, 5, g52.TINK)));
        // An unknown type URL fails with IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> s.d(hmac("type.googleapis.com/x", 0, null, g52.RAW)));
        // A value that does not parse as an HmacKey is also a GeneralSecurityException.
        assertThrows(GeneralSecurityException.class,
                () -> s.d(new u02(HMAC_URL, new e62(ByteString.copyFrom(new byte[]{-1})), g52.RAW, null)));

        ByteString kms = KmsAeadKeyFormat.newBuilder().setKeyUri("kms://k").build().toByteString();
        // The KMS template's key URI appears in field a of the result, and the same template with
        // a TINK prefix is rejected.
        assertEquals("kms://k", ((iy1) s.f(template(KMS_URL, kms, g52.RAW))).a);
        assertThrows(GeneralSecurityException.class, () -> s.f(template(KMS_URL, kms, g52.TINK)));

        zw1[] variants = {zw1.b, zw1.c, zw1.d};
        g52[] prefixes = {g52.TINK, g52.CRUNCHY, g52.RAW};
        // The variant and prefix arrays are paired by index: b with TINK, c with CRUNCHY, d with
        // RAW.
        for (int i = 0; i < 3; i++) {
            o42 t = s.i(new ax1(32, 16, variants[i])).b;
            assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", t.C());
            assertEquals(prefixes[i], t.A());
            AesEaxKeyFormat format = AesEaxKeyFormat.parseFrom(t.B().f());
            assertEquals(32, format.getKeySize());
            assertEquals(16, format.getParams().getIvSize());
        }
        // A variant named LEGACY is rejected.
        assertThrows(GeneralSecurityException.class, () -> s.i(new ax1(32, 16, new zw1("LEGACY"))));
    }

    @Test
    public void fipsAndVariantFlags() throws Exception {
        // Without the restriction, both values report compliance.
        assertTrue(isFipsCompliant(1));
        assertTrue(isFipsCompliant(2));
        // The restriction flag is private, so reflection is used to reach its AtomicBoolean and
        // set it directly.
        Field field = TinkFipsUtil.class.getDeclaredField("isRestrictedToFips");
        field.setAccessible(true);
        AtomicBoolean onlyFips = (AtomicBoolean) field.get(null);
        onlyFips.set(true);
        try {
            assertFalse(isFipsCompliant(1));
            assertFalse(isFipsCompliant(2)); // no Conscrypt here
        } finally {
            // The flag is reset in finally, so later tests run unrestricted even if an assertion
            // here fails.
            onlyFips.set(false);
        }

        fl flags = AdsConfig.INSTANCE.flags;
        try {
            // With no flags set the result is f40.e, S4 alone gives f40.a, and with T4 also set
            // f40.c takes precedence over S4.
            assertSame(f40.e, selectSerializationVariant());
            flags.b.put(hl.S4, true);
            assertSame(f40.a, selectSerializationVariant());
            flags.b.put(hl.T4, true);
            assertSame(f40.c, selectSerializationVariant());
        } finally {
            // clear empties the flag map again once the checks are done.
            flags.b.clear();
        }
    }

    @Test
    public void functions() {
        j_2 target = new j_2();
        // count answers with the number of its arguments as a string, so one argument gives "1".
        target.a.put("count", new h_2() {
            @Override
            public n a(Evaluator evaluator, List<n> arguments) {
                return new r_2(String.valueOf(arguments.size()));
            }
        });
        target.a.put("name", new r_2("x"));
        Evaluator evaluator = new Evaluator();
        // The scope binds v to count; with v as the argument hasOwnProperty yields n.k, and with
        // missing it yields n.l.
        evaluator.scope.put("v", new r_2("count"));
        ArrayList<n> args = new ArrayList<>(List.of(new r_2("v")));
        assertEquals("1", callFunction(target, new r_2("count"), evaluator, args).f());
        assertSame(n.k, callFunction(target, new r_2("hasOwnProperty"), evaluator, args));
        assertSame(n.l, callFunction(target, new r_2("hasOwnProperty"), evaluator,
                new ArrayList<>(List.of(new r_2("missing")))));
        // Calling name, which holds a plain value, and calling nope, which is absent, both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> callFunction(target, new r_2("name"), evaluator, args));
        assertThrows(IllegalArgumentException.class, () -> callFunction(target, new r_2("nope"), evaluator, args));
    }
}

/*
 * Bundles unrelated static helpers and a few interface implementations on one class that has no
 * instance fields. Host text goes through toCanonicalHost: anything with a colon is parsed by
 * parseInetAddress into sixteen bytes and printed in compressed IPv6 form, and any other host goes
 * through IDN conversion and a character filter. The instance methods turn Tink key and parameter
 * serializations into objects and back, and the static int arrays list styleable attribute ids for
 * TypedArray lookups. The file helpers form a chain, buildFile to getOrCreateDirectory to
 * ensureDirectory, while deleteRecursively and bundlesEqual recurse into children. The only shared
 * state is the static fields created when the class loads.
 */
package app.security.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import adapters.SourceAdapter;

import buffer.TextBuffer;

import client.AdsConfig;

import com.google.android.gms.internal.ads.a22;
import com.google.android.gms.internal.ads.ax1;
import com.google.android.gms.internal.ads.b22;
import com.google.android.gms.internal.ads.b52;
import com.google.android.gms.internal.ads.b82;
import com.google.android.gms.internal.ads.c22;
import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.f40;
import com.google.android.gms.internal.ads.f42;
import com.google.android.gms.internal.ads.g52;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.h02;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.iy1;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.kz1;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.m22;
import com.google.android.gms.internal.ads.n42;
import com.google.android.gms.internal.ads.n72;
import com.google.android.gms.internal.ads.o32;
import com.google.android.gms.internal.ads.o42;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.qv1;
import com.google.android.gms.internal.ads.qz1;
import com.google.android.gms.internal.ads.rk0;
import com.google.android.gms.internal.ads.u02;
import com.google.android.gms.internal.ads.u12;
import com.google.android.gms.internal.ads.v02;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.z02;
import com.google.android.gms.internal.ads.zw1;
import com.google.android.gms.internal.measurement.ma;
import com.google.android.gms.internal.measurement.n4_2;

import common.ArgumentChecks;
import common.ObjectEquality;

import core.Evaluator;
import core.KeyMaterial;

import flow.Source;

import functions.LongOperator;

import hosts.HostUtil;

import internal.ParsedKey;
import internal.ResourcePackages;
import internal.ValueProvider;

import io.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;

import text.StringMatching;
import text.StringSearch;

/**
 * Implements seven interfaces at once; d, f and i convert key and parameter serializations, and
 * getRegistry, e and identity fill in the rest, none of them touching instance state because the
 * class declares no instance fields.
 */
public class SecurityUtils
        implements
        com.google.android.gms.internal.ads.d0_2,
        rk0,
        l02,
        h02,
        qz1,
        ValueProvider,
        LongOperator {

    /**
     * Created when the class loads; since SecurityUtils holds no instance fields, this and the
     * five other final instances below behave identically and differ only by object identity.
     */
    public static final SecurityUtils defaultInstance = new SecurityUtils();

    /**
     * Built once with the argument 1 when the class loads and shared by everything that reads this
     * field.
     */
    public static final xf counter = new xf(1);

    public static final SecurityUtils keysetInstance = new SecurityUtils();

    public static final SecurityUtils serializerInstance = new SecurityUtils();

    public static final SecurityUtils parserInstance = new SecurityUtils();

    public static final SecurityUtils validatorInstance = new SecurityUtils();

    public static final SecurityUtils registryInstance = new SecurityUtils();

    /**
     * The only non-final static field; it starts as null and nothing in this class assigns it, so
     * reading it before some caller sets it yields null.
     */
    public static SecurityUtils currentInstance = null;

    /**
     * Returns a new SourceAdapter around the given source on every call; nothing is cached, so two
     * calls with the same source give two distinct adapters.
     */
    public static final SourceAdapter wrap(Source source) {
        return new SourceAdapter<>(source);
    }

    /**
     * Parses the IPv6 text in input from pos (inclusive) to limit (exclusive) into a sixteen-byte
     * address, returning null for malformed text instead of throwing. b is the next byte to write,
     * compressBegin the byte offset just after a "::" or -1, and groupOffset the start of the
     * group being read; each hex group fills two bytes big-endian, and a dotted IPv4 tail may take
     * the place of the last two groups.
     */
    public static final InetAddress parseInetAddress(int pos, int limit, String input) {
        // A new array starts as all zeros, so positions that "::" skips or that are never written
        // already hold the zero groups they stand for.
        byte[] address = new byte[16];
        int b = 0;
        int compressBegin = -1;
        int groupOffset = -1;
        int i = pos;
        while (i < limit) {
            // Eight groups are already stored and text remains, so the address has too many
            // groups.
            if (b == address.length) {
                return null;
            }
            int afterDoubleColon = i + 2;
            // The bound check keeps the match inside pos..limit, because input may hold characters
            // beyond limit, such as the closing bracket that toCanonicalHost leaves in place.
            if (afterDoubleColon <= limit && StringMatching.startsWithAt(input, i, "::", false)) {
                // Only one "::" is allowed per address
                if (compressBegin != -1) {
                    return null;
                }
                // The "::" itself counts as one zero group, so b advances two bytes before
                // compressBegin is recorded; every group written after this point lands after
                // compressBegin and is shifted right at the end.
                b += 2;
                compressBegin = b;
                // Text that ends in "::" leaves all remaining bytes zero, so parsing can stop; for
                // "1::", b and compressBegin are both 4 here.
                if (afterDoubleColon == limit) {
                    break;
                }
                // Sixteen bytes are already filled, so no group may follow the "::".
                if (b == address.length) {
                    return null;
                }
                groupOffset = afterDoubleColon;
            } else {
                // Every group after the first needs a separator before it; at b == 0 the text must
                // start with hex digits, and a single leading colon fails later as an empty group.
                if (b != 0) {
                    // A single colon separates two groups; step over it and read the next group.
                    if (StringMatching.startsWithAt(input, i, ":", false)) {
                        i++;
                    } else if (StringMatching.startsWithAt(input, i, ".", false)) {
                        // Trailing dotted IPv4 part fills the last four bytes
                        int addressOffset = b - 2;
                        int octetIndex = addressOffset;
                        boolean valid;
                        while (true) {
                            // Input ended; the tail is valid only with exactly four octets, so
                            // "1.2.3" fails here.
                            if (groupOffset >= limit) {
                                valid = octetIndex == addressOffset + 4;
                                break;
                            }
                            // Reaching the end of the array with text still left means there are
                            // more octets than room, for example a fifth octet, so the tail fails.
                            if (octetIndex == address.length) {
                                valid = false;
                                break;
                            }
                            // Every octet after the first must be introduced by a dot, which is
                            // skipped before reading digits.
                            if (octetIndex != addressOffset) {
                                if (input.charAt(groupOffset) != '.') {
                                    valid = false;
                                    break;
                                }
                                groupOffset++;
                            }
                            int value = 0;
                            int digitEnd = groupOffset;
                            boolean malformed = false;
                            for (; digitEnd < limit; digitEnd++) {
                                char charAt = input.charAt(digitEnd);
                                if (charAt < '0' || charAt > '9') {
                                    break;
                                }
                                // No leading zeros
                                if (value == 0 && groupOffset != digitEnd) {
                                    malformed = true;
                                    break;
                                }
                                value = value * 10 + charAt - '0';
                                // Each octet is capped at 255; "256" fails as soon as its third
                                // digit pushes value past the cap.
                                if (value > 255) {
                                    malformed = true;
                                    break;
                                }
                            }
                            // An octet with no digits, as in "1..2.3" or a trailing dot, is
                            // rejected as well as an oversized or zero-padded one.
                            if (malformed || digitEnd - groupOffset == 0) {
                                valid = false;
                                break;
                            }
                            address[octetIndex] = (byte) value;
                            octetIndex++;
                            groupOffset = digitEnd;
                        }
                        if (!valid) {
                            return null;
                        }
                        // Rewinding two bytes and then writing four leaves b two bytes past where
                        // it stood before the dot; the IPv4 tail must close the address, so the
                        // outer loop ends.
                        b += 2;
                        break;
                    } else {
                        // Any other character between groups makes the text invalid.
                        return null;
                    }
                }
                groupOffset = i;
            }
            // Reads hex digits from the group start until the first non-hex character, which the
            // next turn of the loop then checks as a separator, dot or end.
            i = groupOffset;
            int value = 0;
            while (i < limit) {
                int hexDigit = HostUtil.parseHexDigit(input.charAt(i));
                if (hexDigit == -1) {
                    break;
                }
                value = (value << 4) + hexDigit;
                i++;
            }
            int groupLength = i - groupOffset;
            // An empty group, as in ":::" or "1:", and a group of five or more digits such as
            // "12345" both fail.
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }
            // Stores the 16-bit group high byte first, so "db8" becomes 0x0d then 0xb8, and b
            // moves on by two.
            int next = b + 1;
            address[b] = (byte) ((value >>> 8) & 255);
            b = next + 1;
            address[next] = (byte) (value & 255);
        }
        // Fewer than sixteen bytes means groups are missing, which only a "::" can account for.
        if (b != address.length) {
            if (compressBegin == -1) {
                return null;
            }
            // Moves the bytes written after "::" to the end of the array and zeroes the gap; for
            // "1::2", b is 6 and compressBegin 4, so bytes 4 and 5 move to 14 and 15 and bytes 4
            // through 13 are cleared, giving 1:0:0:0:0:0:0:2.
            int compressLength = b - compressBegin;
            System.arraycopy(address, compressBegin, address, address.length - compressLength, compressLength);
            Arrays.fill(address, compressBegin, (address.length - b) + compressBegin, (byte) 0);
        }
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            // Writing throw in front of the call tells the compiler the method ends here, although
            // sneakyThrow itself always throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the canonical form of a host, or null when the text is not a valid host. Text
     * containing a colon is treated as an IPv6 literal, with or without square brackets, and
     * printed in compressed form; any other text is converted with IDN.toASCII, lower-cased and
     * checked character by character.
     */
    public static final String toCanonicalHost(String host) {
        if (StringSearch.contains(host, ":")) {
            // Brackets are stripped only when both are present, so "[::1]" is parsed over
            // positions 1 to 4, while "[::1" is parsed whole and fails at the bracket, which is
            // not a hex digit.
            InetAddress inetAddress = (StringMatching.startsWith(host, "[") && host.endsWith("]")) ? parseInetAddress(1, host.length() - 1, host) : parseInetAddress(0, host.length(), host);
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // A sixteen-byte result is printed here rather than through getHostAddress, because
            // Java's own IPv6 text does not compress runs of zero groups.
            if (address.length == 16) {
                // Find the longest run of zero groups to compress as "::"
                int groupStart = 0;
                int longestRunOffset = -1;
                int longestRunLength = 0;
                while (groupStart < address.length) {
                    int runEnd = groupStart;
                    // Extends the run while the two bytes at runEnd form a zero group; runEnd
                    // stays even, so runEnd + 1 is always inside the array whenever runEnd is.
                    while (runEnd < address.length && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - groupStart;
                    // Only runs of at least two groups, four bytes, are compressed, and the strict
                    // comparison keeps the first of equally long runs: 1:0:1:1:1:1:1:1 keeps its
                    // single 0, and 1:0:0:1:0:0:1:1 prints as 1::1:0:0:1:1.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = groupStart;
                        longestRunLength = runLength;
                    }
                    // Skips the run and the nonzero group that ended it, which cannot start a run;
                    // when the run was empty this simply moves to the next group.
                    groupStart = runEnd + 2;
                }
                TextBuffer buffer = new TextBuffer();
                int index = 0;
                while (index < address.length) {
                    // At the chosen run one colon replaces all its zeros, and the colon written
                    // before the next group completes the "::"; a run that reaches the end gets
                    // its second colon below, so an all-zero address prints as "::" and
                    // 1:0:0:0:0:0:0:0 as "1::".
                    if (index == longestRunOffset) {
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == address.length) {
                            buffer.writeByte(58);
                        }
                    } else {
                        // A colon goes before every group except the first, so "::1" comes out
                        // with just the two colons from the run in front of 1.
                        if (index > 0) {
                            buffer.writeByte(58);
                        }
                        // Each byte is masked with 255 so a negative byte does not sign-extend
                        // before the two are joined; bytes 0x0d and 0xb8 give the value 0x0db8.
                        buffer.writeHexadecimal(((address[index] & 255) << 8) | (address[index + 1] & 255));
                        index += 2;
                    }
                }
                return buffer.readUtf8();
            }
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + '\'');
            }
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII turns non-ASCII labels into their ASCII Compatible Encoding and throws
            // IllegalArgumentException for labels it rejects, which the catch at the end maps to
            // null.
            String ascii = IDN.toASCII(host);
            String lowerCase = ascii.toLowerCase(Locale.US);
            // An empty result, for example from empty input, is not a host.
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    return lowerCase;
                }
                char charAt = lowerCase.charAt(index);
                // Rejects control characters, DEL and anything outside ASCII, plus any character
                // StringSearch.indexOf finds in the listed set, which includes space, so "a b" and
                // "a%20b" both return null.
                if (charAt <= 31 || charAt >= 127 || StringSearch.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
                    return null;
                }
                index++;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Takes no arguments and sets nothing, so every instance is interchangeable.
     */
    public SecurityUtils() {
    }

    /**
     * The int argument is ignored, so this builds the same kind of object as the no-argument
     * constructor.
     */
    public SecurityUtils(int i) {
    }

    /**
     * Attribute id arrays for obtainStyledAttributes: in the resulting TypedArray each value sits
     * at its attribute's position in the array, so inserting, removing or reordering entries
     * shifts the index of every later attribute. In every array framework attributes come before
     * app attributes; here the app elevation is at index 3.
     */
    public static final int[] APP_BAR_LAYOUT_ATTRS = new int[]{
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.pridanor.wallpapers.sparkling.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.expanded,
            com.pridanor.wallpapers.sparkling.R.attr.liftOnScroll,
            com.pridanor.wallpapers.sparkling.R.attr.liftOnScrollColor,
            com.pridanor.wallpapers.sparkling.R.attr.liftOnScrollTargetViewId,
            com.pridanor.wallpapers.sparkling.R.attr.statusBarForeground
    };
    /**
     * Three app attributes only, so valid TypedArray indices are 0 to 2.
     */
    public static final int[] APP_BAR_LAYOUT_SCROLL_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.layout_scrollEffect,
            com.pridanor.wallpapers.sparkling.R.attr.layout_scrollFlags,
            com.pridanor.wallpapers.sparkling.R.attr.layout_scrollInterpolator
    };
    /**
     * Holds 27 app attributes and no framework ones, so index 0 is
     * autoAdjustToWithinGrandparentBounds and index 26 is verticalOffsetWithText.
     */
    public static final int[] BADGE_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.autoAdjustToWithinGrandparentBounds,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundColor,
            com.pridanor.wallpapers.sparkling.R.attr.badgeGravity,
            com.pridanor.wallpapers.sparkling.R.attr.badgeHeight,
            com.pridanor.wallpapers.sparkling.R.attr.badgeRadius,
            com.pridanor.wallpapers.sparkling.R.attr.badgeShapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.badgeShapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.badgeText,
            com.pridanor.wallpapers.sparkling.R.attr.badgeTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.badgeTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.badgeVerticalPadding,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWidePadding,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWidth,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWithTextHeight,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWithTextRadius,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWithTextShapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWithTextShapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.badgeWithTextWidth,
            com.pridanor.wallpapers.sparkling.R.attr.horizontalOffset,
            com.pridanor.wallpapers.sparkling.R.attr.horizontalOffsetWithText,
            com.pridanor.wallpapers.sparkling.R.attr.largeFontVerticalOffsetAdjustment,
            com.pridanor.wallpapers.sparkling.R.attr.maxCharacterCount,
            com.pridanor.wallpapers.sparkling.R.attr.maxNumber,
            com.pridanor.wallpapers.sparkling.R.attr.number,
            com.pridanor.wallpapers.sparkling.R.attr.offsetAlignmentMode,
            com.pridanor.wallpapers.sparkling.R.attr.verticalOffset,
            com.pridanor.wallpapers.sparkling.R.attr.verticalOffsetWithText
    };
    /**
     * The framework maxWidth, maxHeight and elevation take indices 0 to 2, so the first app
     * attribute, backgroundTint, is at index 3.
     */
    public static final int[] BOTTOM_SHEET_BEHAVIOR_ATTRS = new int[]{
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_draggable,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_expandedOffset,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_fitToContents,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_halfExpandedRatio,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_hideable,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_peekHeight,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_saveFlags,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_significantVelocityThreshold,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_skipCollapsed,
            com.pridanor.wallpapers.sparkling.R.attr.gestureInsetBottomIgnored,
            com.pridanor.wallpapers.sparkling.R.attr.marginLeftSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.marginRightSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.marginTopSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.paddingBottomSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.paddingLeftSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.paddingRightSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.paddingTopSystemWindowInsets,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.shouldRemoveExpandedCorners
    };
    /**
     * Seven framework attributes come first, so checkedIcon, the first app entry, is read at index
     * 7.
     */
    public static final int[] CHIP_ATTRS = new int[]{
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.pridanor.wallpapers.sparkling.R.attr.checkedIcon,
            com.pridanor.wallpapers.sparkling.R.attr.checkedIconEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.checkedIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.checkedIconVisible,
            com.pridanor.wallpapers.sparkling.R.attr.chipBackgroundColor,
            com.pridanor.wallpapers.sparkling.R.attr.chipCornerRadius,
            com.pridanor.wallpapers.sparkling.R.attr.chipEndPadding,
            com.pridanor.wallpapers.sparkling.R.attr.chipIcon,
            com.pridanor.wallpapers.sparkling.R.attr.chipIconEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.chipIconSize,
            com.pridanor.wallpapers.sparkling.R.attr.chipIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.chipIconVisible,
            com.pridanor.wallpapers.sparkling.R.attr.chipMinHeight,
            com.pridanor.wallpapers.sparkling.R.attr.chipMinTouchTargetSize,
            com.pridanor.wallpapers.sparkling.R.attr.chipStartPadding,
            com.pridanor.wallpapers.sparkling.R.attr.chipStrokeColor,
            com.pridanor.wallpapers.sparkling.R.attr.chipStrokeWidth,
            com.pridanor.wallpapers.sparkling.R.attr.chipSurfaceColor,
            com.pridanor.wallpapers.sparkling.R.attr.closeIcon,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconEndPadding,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconSize,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconStartPadding,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.closeIconVisible,
            com.pridanor.wallpapers.sparkling.R.attr.ensureMinTouchTargetSize,
            com.pridanor.wallpapers.sparkling.R.attr.hideMotionSpec,
            com.pridanor.wallpapers.sparkling.R.attr.iconEndPadding,
            com.pridanor.wallpapers.sparkling.R.attr.iconStartPadding,
            com.pridanor.wallpapers.sparkling.R.attr.rippleColor,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.showMotionSpec,
            com.pridanor.wallpapers.sparkling.R.attr.textEndPadding,
            com.pridanor.wallpapers.sparkling.R.attr.textStartPadding
    };
    public static final int[] CLOCK_FACE_VIEW_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.clockFaceBackgroundColor,
            com.pridanor.wallpapers.sparkling.R.attr.clockNumberTextColor
    };
    public static final int[] CLOCK_HAND_VIEW_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.clockHandColor,
            com.pridanor.wallpapers.sparkling.R.attr.materialCircleRadius,
            com.pridanor.wallpapers.sparkling.R.attr.selectorSize
    };
    public static final int[] EXTENDED_FAB_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.behavior_autoHide,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_autoShrink
    };
    /**
     * A single entry, so its only valid index is 0; it names the same attribute as index 0 of
     * EXTENDED_FAB_ATTRS.
     */
    public static final int[] FAB_BEHAVIOR_ATTRS = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.behavior_autoHide
    };
    public static final int[] FOREGROUND_FRAME_ATTRS = new int[]{
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.pridanor.wallpapers.sparkling.R.attr.foregroundInsidePadding
    };
    public static final int[] MATERIAL_AUTO_COMPLETE_TEXT_VIEW_STYLE = new int[]{
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            com.pridanor.wallpapers.sparkling.R.attr.dropDownBackgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.simpleItemLayout,
            com.pridanor.wallpapers.sparkling.R.attr.simpleItemSelectedColor,
            com.pridanor.wallpapers.sparkling.R.attr.simpleItemSelectedRippleColor,
            com.pridanor.wallpapers.sparkling.R.attr.simpleItems
    };
    public static final int[] MATERIAL_BUTTON = new int[]{
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.cornerRadius,
            com.pridanor.wallpapers.sparkling.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.icon,
            com.pridanor.wallpapers.sparkling.R.attr.iconGravity,
            com.pridanor.wallpapers.sparkling.R.attr.iconPadding,
            com.pridanor.wallpapers.sparkling.R.attr.iconSize,
            com.pridanor.wallpapers.sparkling.R.attr.iconTint,
            com.pridanor.wallpapers.sparkling.R.attr.iconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.rippleColor,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.strokeColor,
            com.pridanor.wallpapers.sparkling.R.attr.strokeWidth,
            com.pridanor.wallpapers.sparkling.R.attr.toggleCheckedStateOnClick
    };
    public static final int[] MATERIAL_BUTTON_TOGGLE_GROUP = new int[]{
            android.R.attr.enabled,
            com.pridanor.wallpapers.sparkling.R.attr.checkedButton,
            com.pridanor.wallpapers.sparkling.R.attr.selectionRequired,
            com.pridanor.wallpapers.sparkling.R.attr.singleSelection
    };
    public static final int[] MATERIAL_CALENDAR = new int[]{
            android.R.attr.windowFullscreen,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.dayInvalidStyle,
            com.pridanor.wallpapers.sparkling.R.attr.daySelectedStyle,
            com.pridanor.wallpapers.sparkling.R.attr.dayStyle,
            com.pridanor.wallpapers.sparkling.R.attr.dayTodayStyle,
            com.pridanor.wallpapers.sparkling.R.attr.nestedScrollable,
            com.pridanor.wallpapers.sparkling.R.attr.rangeFillColor,
            com.pridanor.wallpapers.sparkling.R.attr.yearSelectedStyle,
            com.pridanor.wallpapers.sparkling.R.attr.yearStyle,
            com.pridanor.wallpapers.sparkling.R.attr.yearTodayStyle
    };
    /**
     * Holds the four framework insets at indices 0 to 3, followed by six app item attributes for
     * fill, shape, stroke and text.
     */
    public static final int[] MATERIAL_CARD_VIEW = new int[]{
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.pridanor.wallpapers.sparkling.R.attr.itemFillColor,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.itemStrokeColor,
            com.pridanor.wallpapers.sparkling.R.attr.itemStrokeWidth,
            com.pridanor.wallpapers.sparkling.R.attr.itemTextColor
    };
    public static final int[] MATERIAL_CHECKBOX = new int[]{
            android.R.attr.button,
            com.pridanor.wallpapers.sparkling.R.attr.buttonCompat,
            com.pridanor.wallpapers.sparkling.R.attr.buttonIcon,
            com.pridanor.wallpapers.sparkling.R.attr.buttonIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.buttonIconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.buttonTint,
            com.pridanor.wallpapers.sparkling.R.attr.centerIfNoTextEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.checkedState,
            com.pridanor.wallpapers.sparkling.R.attr.errorAccessibilityLabel,
            com.pridanor.wallpapers.sparkling.R.attr.errorShown,
            com.pridanor.wallpapers.sparkling.R.attr.useMaterialThemeColors
    };
    public static final int[] MATERIAL_RADIO_BUTTON = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.buttonTint,
            com.pridanor.wallpapers.sparkling.R.attr.useMaterialThemeColors
    };
    public static final int[] MATERIAL_SHAPEABLE = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay
    };
    /**
     * The framework lineHeight and the app lineHeight are separate ids, so both are listed and
     * read at indices 1 and 2.
     */
    public static final int[] MATERIAL_SIZE = new int[]{
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.pridanor.wallpapers.sparkling.R.attr.lineHeight
    };
    /**
     * Has the same two lineHeight entries at indices 1 and 2 as MATERIAL_SIZE, but index 0 is
     * textAppearance instead of letterSpacing.
     */
    public static final int[] MATERIAL_TEXTVIEW = new int[]{
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            com.pridanor.wallpapers.sparkling.R.attr.lineHeight
    };
    public static final int[] MATERIAL_TOOLBAR = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.logoAdjustViewBounds,
            com.pridanor.wallpapers.sparkling.R.attr.logoScaleType,
            com.pridanor.wallpapers.sparkling.R.attr.navigationIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.subtitleCentered,
            com.pridanor.wallpapers.sparkling.R.attr.titleCentered
    };
    public static final int[] NAVIGATION_VIEW = new int[]{
            android.R.attr.layout_gravity,
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            com.pridanor.wallpapers.sparkling.R.attr.bottomInsetScrimEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.dividerInsetEnd,
            com.pridanor.wallpapers.sparkling.R.attr.dividerInsetStart,
            com.pridanor.wallpapers.sparkling.R.attr.drawerLayoutCornerSize,
            com.pridanor.wallpapers.sparkling.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.headerLayout,
            com.pridanor.wallpapers.sparkling.R.attr.itemBackground,
            com.pridanor.wallpapers.sparkling.R.attr.itemHorizontalPadding,
            com.pridanor.wallpapers.sparkling.R.attr.itemIconPadding,
            com.pridanor.wallpapers.sparkling.R.attr.itemIconSize,
            com.pridanor.wallpapers.sparkling.R.attr.itemIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.itemMaxLines,
            com.pridanor.wallpapers.sparkling.R.attr.itemRippleColor,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeFillColor,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeInsetBottom,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeInsetEnd,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeInsetStart,
            com.pridanor.wallpapers.sparkling.R.attr.itemShapeInsetTop,
            com.pridanor.wallpapers.sparkling.R.attr.itemTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.itemTextAppearanceActiveBoldEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.itemTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.itemVerticalPadding,
            com.pridanor.wallpapers.sparkling.R.attr.menu,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.subheaderColor,
            com.pridanor.wallpapers.sparkling.R.attr.subheaderInsetEnd,
            com.pridanor.wallpapers.sparkling.R.attr.subheaderInsetStart,
            com.pridanor.wallpapers.sparkling.R.attr.subheaderTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.topInsetScrimEnabled
    };
    public static final int[] MATERIAL_CIRCLE_IMAGEVIEW = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.materialCircleRadius
    };
    public static final int[] SCRIMINSETS_FRAMELAYOUT = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.insetForeground
    };
    public static final int[] HIDE_BOTTOM_VIEW_ON_SCROLL_BEHAVIOR = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.behavior_overlapTop
    };
    public static final int[] MATERIAL_SHAPE = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.cornerFamily,
            com.pridanor.wallpapers.sparkling.R.attr.cornerFamilyBottomLeft,
            com.pridanor.wallpapers.sparkling.R.attr.cornerFamilyBottomRight,
            com.pridanor.wallpapers.sparkling.R.attr.cornerFamilyTopLeft,
            com.pridanor.wallpapers.sparkling.R.attr.cornerFamilyTopRight,
            com.pridanor.wallpapers.sparkling.R.attr.cornerSize,
            com.pridanor.wallpapers.sparkling.R.attr.cornerSizeBottomLeft,
            com.pridanor.wallpapers.sparkling.R.attr.cornerSizeBottomRight,
            com.pridanor.wallpapers.sparkling.R.attr.cornerSizeTopLeft,
            com.pridanor.wallpapers.sparkling.R.attr.cornerSizeTopRight
    };
    /**
     * Its first five entries match BOTTOM_SHEET_BEHAVIOR_ATTRS in the same order, so those
     * attributes share indices across both arrays.
     */
    public static final int[] COPLANAR_VIEW = new int[]{
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.behavior_draggable,
            com.pridanor.wallpapers.sparkling.R.attr.coplanarSiblingViewId,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay
    };
    public static final int[] SNACKBAR_LAYOUT = new int[]{
            android.R.attr.maxWidth,
            com.pridanor.wallpapers.sparkling.R.attr.actionTextColorAlpha,
            com.pridanor.wallpapers.sparkling.R.attr.animationMode,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundOverlayColorAlpha,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTint,
            com.pridanor.wallpapers.sparkling.R.attr.backgroundTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.elevation,
            com.pridanor.wallpapers.sparkling.R.attr.maxActionInlineWidth,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay
    };
    public static final int[] TAB_LAYOUT = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.tabBackground,
            com.pridanor.wallpapers.sparkling.R.attr.tabContentStart,
            com.pridanor.wallpapers.sparkling.R.attr.tabGravity,
            com.pridanor.wallpapers.sparkling.R.attr.tabIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.tabIconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicator,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorAnimationDuration,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorAnimationMode,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorColor,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorFullWidth,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorGravity,
            com.pridanor.wallpapers.sparkling.R.attr.tabIndicatorHeight,
            com.pridanor.wallpapers.sparkling.R.attr.tabInlineLabel,
            com.pridanor.wallpapers.sparkling.R.attr.tabMaxWidth,
            com.pridanor.wallpapers.sparkling.R.attr.tabMinWidth,
            com.pridanor.wallpapers.sparkling.R.attr.tabMode,
            com.pridanor.wallpapers.sparkling.R.attr.tabPadding,
            com.pridanor.wallpapers.sparkling.R.attr.tabPaddingBottom,
            com.pridanor.wallpapers.sparkling.R.attr.tabPaddingEnd,
            com.pridanor.wallpapers.sparkling.R.attr.tabPaddingStart,
            com.pridanor.wallpapers.sparkling.R.attr.tabPaddingTop,
            com.pridanor.wallpapers.sparkling.R.attr.tabRippleColor,
            com.pridanor.wallpapers.sparkling.R.attr.tabSelectedTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.tabSelectedTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.tabTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.tabTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.tabUnboundedRipple
    };
    /**
     * Framework text attributes fill indices 0 to 11; the app fontFamily at index 12 is a separate
     * id from the framework fontFamily at index 10.
     */
    public static final int[] TEXTAPPEARANCE = new int[]{
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.pridanor.wallpapers.sparkling.R.attr.fontFamily,
            com.pridanor.wallpapers.sparkling.R.attr.fontVariationSettings,
            com.pridanor.wallpapers.sparkling.R.attr.textAllCaps,
            com.pridanor.wallpapers.sparkling.R.attr.textLocale
    };
    public static final int[] TEXTINPUTEDITTEXT = new int[]{
            com.pridanor.wallpapers.sparkling.R.attr.textInputLayoutFocusedRectEnabled
    };
    /**
     * The seven framework attributes occupy indices 0 to 6, so boxBackgroundColor opens the app
     * section at index 7.
     */
    public static final int[] TEXTINPUTLAYOUT = new int[]{
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            com.pridanor.wallpapers.sparkling.R.attr.boxBackgroundColor,
            com.pridanor.wallpapers.sparkling.R.attr.boxBackgroundMode,
            com.pridanor.wallpapers.sparkling.R.attr.boxCollapsedPaddingTop,
            com.pridanor.wallpapers.sparkling.R.attr.boxCornerRadiusBottomEnd,
            com.pridanor.wallpapers.sparkling.R.attr.boxCornerRadiusBottomStart,
            com.pridanor.wallpapers.sparkling.R.attr.boxCornerRadiusTopEnd,
            com.pridanor.wallpapers.sparkling.R.attr.boxCornerRadiusTopStart,
            com.pridanor.wallpapers.sparkling.R.attr.boxStrokeColor,
            com.pridanor.wallpapers.sparkling.R.attr.boxStrokeErrorColor,
            com.pridanor.wallpapers.sparkling.R.attr.boxStrokeWidth,
            com.pridanor.wallpapers.sparkling.R.attr.boxStrokeWidthFocused,
            com.pridanor.wallpapers.sparkling.R.attr.counterEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.counterMaxLength,
            com.pridanor.wallpapers.sparkling.R.attr.counterOverflowTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.counterOverflowTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.counterTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.counterTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.cursorColor,
            com.pridanor.wallpapers.sparkling.R.attr.cursorErrorColor,
            com.pridanor.wallpapers.sparkling.R.attr.endIconCheckable,
            com.pridanor.wallpapers.sparkling.R.attr.endIconContentDescription,
            com.pridanor.wallpapers.sparkling.R.attr.endIconDrawable,
            com.pridanor.wallpapers.sparkling.R.attr.endIconMinSize,
            com.pridanor.wallpapers.sparkling.R.attr.endIconMode,
            com.pridanor.wallpapers.sparkling.R.attr.endIconScaleType,
            com.pridanor.wallpapers.sparkling.R.attr.endIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.endIconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.errorAccessibilityLiveRegion,
            com.pridanor.wallpapers.sparkling.R.attr.errorContentDescription,
            com.pridanor.wallpapers.sparkling.R.attr.errorEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.errorIconDrawable,
            com.pridanor.wallpapers.sparkling.R.attr.errorIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.errorIconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.errorTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.errorTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.expandedHintEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.helperText,
            com.pridanor.wallpapers.sparkling.R.attr.helperTextEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.helperTextTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.helperTextTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.hintAnimationEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.hintEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.hintTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.hintTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.passwordToggleContentDescription,
            com.pridanor.wallpapers.sparkling.R.attr.passwordToggleDrawable,
            com.pridanor.wallpapers.sparkling.R.attr.passwordToggleEnabled,
            com.pridanor.wallpapers.sparkling.R.attr.passwordToggleTint,
            com.pridanor.wallpapers.sparkling.R.attr.passwordToggleTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.placeholderText,
            com.pridanor.wallpapers.sparkling.R.attr.placeholderTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.placeholderTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.prefixText,
            com.pridanor.wallpapers.sparkling.R.attr.prefixTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.prefixTextColor,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.shapeAppearanceOverlay,
            com.pridanor.wallpapers.sparkling.R.attr.startIconCheckable,
            com.pridanor.wallpapers.sparkling.R.attr.startIconContentDescription,
            com.pridanor.wallpapers.sparkling.R.attr.startIconDrawable,
            com.pridanor.wallpapers.sparkling.R.attr.startIconMinSize,
            com.pridanor.wallpapers.sparkling.R.attr.startIconScaleType,
            com.pridanor.wallpapers.sparkling.R.attr.startIconTint,
            com.pridanor.wallpapers.sparkling.R.attr.startIconTintMode,
            com.pridanor.wallpapers.sparkling.R.attr.suffixText,
            com.pridanor.wallpapers.sparkling.R.attr.suffixTextAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.suffixTextColor
    };
    /**
     * textAppearance is at index 0 and the two app enforcement flags follow at 1 and 2.
     */
    public static final int[] THEMEENFORCEMENT = new int[]{
            android.R.attr.textAppearance,
            com.pridanor.wallpapers.sparkling.R.attr.enforceMaterialTheme,
            com.pridanor.wallpapers.sparkling.R.attr.enforceTextAppearance
    };

    /**
     * Picks one of three f40 constants from two flags in AdsConfig.INSTANCE.flags: the T4 flag is
     * checked first and wins even when S4 is also on, and f40.e is returned when neither is on.
     * Each lookup is cast to Boolean, so a flag holding another type fails with
     * ClassCastException.
     */
    public static d40 selectSerializationVariant() {
        if (((Boolean) AdsConfig.INSTANCE.flags.a(hl.T4)).booleanValue()) {
            return f40.c;
        }
        if (((Boolean) AdsConfig.INSTANCE.flags.a(hl.S4)).booleanValue()) {
            return f40.a;
        }
        return f40.e;
    }

    /**
     * With mode 1 the result is just the negation of kz1.a(); with any other mode it is true when
     * kz1.a() is false and otherwise depends on a reflective call to isBoringSslFIPSBuild on
     * org.conscrypt.Conscrypt returning true.
     */
    public static boolean isFipsCompliant(int mode) {
        // mode - 1 != 0 is the same test as mode != 1.
        if (mode - 1 != 0) {
            if (kz1.a()) {
                Boolean usesFipsBoringSsl;
                try {
                    // Reflection avoids a compile-time dependency on Conscrypt; the method is
                    // static, so it is invoked with a null receiver.
                    usesFipsBoringSsl = (Boolean) Class.forName("org.conscrypt.Conscrypt")
                            .getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception e) {
                    // Any failure, whether the class or method is missing or the call itself
                    // throws, is logged at INFO and counted as false, which makes the method
                    // return false.
                    kz1.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    usesFipsBoringSsl = Boolean.FALSE;
                }
                if (!usesFipsBoringSsl) {
                    return false;
                }
            }
            return true;
        }
        return !kz1.a();
    }

    /**
     * Returns the string resource named google_app_id, or null when it is absent. The lookup
     * package is packageName, or the one ResourcePackages reports for the context when packageName
     * is null or empty; a null context is rejected by ArgumentChecks before anything else.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        ArgumentChecks.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? ResourcePackages.getResourcePackageName(context) : packageName);
        // getIdentifier returns 0 when no such resource exists, so a missing resource gives null
        // without any exception.
        if (identifier == 0) {
            return null;
        }
        // An id that exists yet cannot be read as a string also ends in null through the catch
        // below.
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the result of a call chain on ma.t; the instance holds nothing of its own that could
     * be returned.
     */
    @Override
    public Object getRegistry() {
        return ma.t.a().r();
    }

    /**
     * Turns an HmacKey serialization into a key: after the type URL check it reads the key message
     * from the serialization's c field, requires version 0, builds the parameters with gy from
     * values of that message and the serialization's e field, then builds the key from the
     * parameters, the key bytes and the serialization's f field.
     */
    @Override
    public ParsedKey d(z02 serialization) throws GeneralSecurityException {
        u02 protoSerialization = (u02) serialization;
        // The type URL is checked before the try, so a wrong URL surfaces as
        // IllegalArgumentException rather than being turned into the GeneralSecurityException
        // below.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            f42 protoKey = f42.A(protoSerialization.c, d72.c);
            // Any nonzero version is rejected with a GeneralSecurityException, which the catch
            // below does not intercept, so it keeps its own message.
            if (protoKey.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            gy parametersBuilder = new gy();
            parametersBuilder.c(protoKey.C().l());
            parametersBuilder.d(protoKey.B().w());
            parametersBuilder.u = (a22) m22.b.a(protoKey.B().x());
            parametersBuilder.v = (b22) m22.a.a(protoSerialization.e);
            c22 parameters = parametersBuilder.h();
            u12 keyBuilder = new u12();
            keyBuilder.a = parameters;
            keyBuilder.b = KeyMaterial.fromBytes(protoKey.C().f());
            keyBuilder.c = protoSerialization.f;
            return keyBuilder.a();
        } catch (b82 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    /**
     * Turns a KmsAeadKey key template into parameters: it checks the type URL, decodes the format
     * from the template value, requires the RAW output prefix and builds an iy1 from the key URI
     * the format holds.
     */
    @Override
    public qv1 f(v02 serialization) throws GeneralSecurityException {
        o42 keyTemplate = serialization.b;
        // As in d, a wrong type URL is thrown before the try and stays an
        // IllegalArgumentException, here with the received URL appended.
        if (!keyTemplate.C().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                    + keyTemplate.C());
        }

        try {
            // The format is decoded before the prefix check, so malformed format bytes report a
            // parsing failure even when the prefix would also be rejected.
            b52 format = b52.z(keyTemplate.B(), d72.c);
            // Only g52.RAW passes; a TINK or CRUNCHY template gets a GeneralSecurityException
            // naming the prefix and the decoded format, and the b82 handler does not catch it.
            if (!keyTemplate.A().equals(g52.RAW)) {
                throw new GeneralSecurityException("Only key templates with RAW are accepted, but got "
                        + keyTemplate.A() + " with format " + format);
            }
            String keyUri = format.A();

            return new iy1(keyUri);
        } catch (b82 e) {
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
        }
    }

    /**
     * Turns AES-EAX parameters into a key template: field b goes into a q32 params message, that
     * message and field a go into an o32 format, the format becomes the template value, and
     * variant c selects the output prefix.
     */
    @Override
    public v02 i(qv1 parameters) throws GeneralSecurityException {
        ax1 eaxParameters = (ax1) parameters;
        n42 templateBuilder = o42.w();
        templateBuilder.k("type.googleapis.com/google.crypto.tink.AesEaxKey");
        n72 formatBuilder = o32.x();
        n72 paramsBuilder = q32.x();
        // The IV size must be set on the params message and that message finished before it goes
        // into the format, since o32.B takes the finished q32.
        int ivSize = eaxParameters.b;
        paramsBuilder.i();
        q32.A((q32) paramsBuilder.t, ivSize);
        q32 eaxParams = (q32) paramsBuilder.g();
        formatBuilder.i();
        o32.B((o32) formatBuilder.t, eaxParams);
        int keySize = eaxParameters.a;
        formatBuilder.i();
        o32.C((o32) formatBuilder.t, keySize);
        templateBuilder.l(((o32) formatBuilder.g()).b());
        zw1 variant = eaxParameters.c;
        g52 outputPrefix = null;
        // Maps zw1.b to TINK, zw1.c to CRUNCHY and zw1.d to RAW, checked in that order; any
        // variant matching none of them is rejected below.
        if (zw1.b.equals(variant)) {
            outputPrefix = g52.TINK;
        } else if (zw1.c.equals(variant)) {
            outputPrefix = g52.CRUNCHY;
        } else if (zw1.d.equals(variant)) {
            outputPrefix = g52.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
        templateBuilder.j(outputPrefix);
        return v02.a((o42) templateBuilder.g());
    }

    /**
     * Maps 0 through 9 to the next number, so 3 gives 4 and 9 gives 10; every other input,
     * including 10 and negatives, gives 0.
     */
    public static int nextLevel(int level) {
        switch (level) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Calls the function named by command.s on target: an own member that is an h_2 is invoked
     * with the evaluator and the argument list, an own member of any other kind is an error, and
     * an absent name falls back to the built-in hasOwnProperty or throws.
     */
    public static com.google.android.gms.internal.measurement.n callFunction(
            com.google.android.gms.internal.measurement.j_2 target,
            com.google.android.gms.internal.measurement.r_2 command, Evaluator evaluator, ArrayList arguments) {
        String str = command.s;
        // The own member is checked first, so a member named hasOwnProperty that is not an h_2
        // throws instead of reaching the built-in.
        if (target.a0(str)) {
            com.google.android.gms.internal.measurement.n member = target.f0(str);
            if (member instanceof com.google.android.gms.internal.measurement.h_2) {
                return ((com.google.android.gms.internal.measurement.h_2) member).a(evaluator, arguments);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", str));
        } else if ("hasOwnProperty".equals(str)) {
            n4_2.h("hasOwnProperty", 1, arguments);
            // The first argument is evaluated and its f() value is looked up on target; the result
            // is n.k when target has that name and n.l when it does not.
            return target.a0(evaluator.evaluate((com.google.android.gms.internal.measurement.n) arguments.get(0)).f()) ? com.google.android.gms.internal.measurement.n.k : com.google.android.gms.internal.measurement.n.l;
        } else {
            // Any other absent name is an error naming the function, so a call never silently
            // returns nothing.
            throw new IllegalArgumentException(String.format("Object has no function %s", str));
        }
    }

    /**
     * Makes sure a directory exists at file: with replaceFile set, a plain file in the way is
     * deleted first; without it such a file stays and mkdirs is skipped because file.exists() is
     * true.
     */
    public static void ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        // mkdirs also creates missing parents, so a nested path can be made in one call.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Compares two Bundles deeply: two nulls are equal and one null is not; otherwise sizes and
     * keys must match, nested Bundles are compared recursively, array values element by element
     * through ObjectEquality.equal, and all other values with equals.
     */
    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == null && b == null;
        }

        // Equal sizes plus every key of a being present in b means both have exactly the same key
        // set, so b's keys need no separate pass.
        if (a.size() != b.size()) {
            return false;
        }

        for (String key : a.keySet()) {
            // containsKey tells a missing key apart from a key mapped to null, which get alone
            // could not.
            if (!b.containsKey(key)) {
                return false;
            }
            Object valA = a.get(key);
            Object valB = b.get(key);
            // A null on either side matches only a null on the other; once one side is null, the
            // reference test valA != valB is exactly that check.
            if (valA == null || valB == null) {
                if (valA != valB) {
                    return false;
                }
                continue;
            }

            if (valA instanceof Bundle) {
                // A Bundle value matches only another Bundle whose contents are equal, checked by
                // recursing.
                if (!(valB instanceof Bundle) || !bundlesEqual((Bundle) valA, (Bundle) valB)) {
                    return false;
                }
            } else if (valA.getClass().isArray()) {
                // java.lang.reflect.Array handles primitive and object arrays alike, boxing
                // primitive elements, so int[]{1, 2} against int[]{1, 2} passes the length check
                // with 2 and then compares 1 with 1 and 2 with 2.
                int length = Array.getLength(valA);
                if (!valB.getClass().isArray() || length != Array.getLength(valB)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!ObjectEquality.equal(Array.get(valA, i), Array.get(valB, i))) {
                        return false;
                    }
                }
            } else if (!valA.equals(valB)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a File named fileName inside dirName under parentDir, creating that directory if
     * needed, or null when either name is null or empty; the file itself is not created.
     */
    public static File buildFile(String dirName, String fileName, File parentDir) {
        if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File dir = getOrCreateDirectory(parentDir, dirName);
        return new File(dir, fileName);
    }

    /**
     * Looks key up in the parallel keys array and returns the value at the same index. Only the
     * first min(keys.length, values.length) pairs are searched, the first match wins and a null
     * key matches a null entry; for key "b", keys {"a", "b", "b"} and values {"1", "2"} the result
     * is "2". A null result can mean no match or a matched null value.
     */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        int length = Math.min(keys.length, values.length);

        for (int i = 0; i < length; i++) {
            String matching = keys[i];

            if ((key == null && matching == null) || (key != null && key.equals(matching))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Returns the File for dirName under parentDir after trying to create it, or null for a null
     * or empty name; a plain file already at that path is left in place because ensureDirectory is
     * called without replacement.
     */
    public static File getOrCreateDirectory(File parentDir, String dirName) {
        if (TextUtils.isEmpty(dirName)) {
            return null;
        }
        File subDir = new File(parentDir, dirName);
        ensureDirectory(subDir, false);
        return subDir;
    }

    /**
     * Deletes file and, for a directory, everything beneath it, children first because File.delete
     * removes only an empty directory. Returns true when every deletion succeeded, and also for a
     * path that does not exist.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }

        boolean allChildrenDeleted = true;
        // listFiles returns null for a plain file or an unreadable directory, so such a path goes
        // straight to its own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The recursive call is evaluated before allChildrenDeleted, so every child is
                // still attempted after an earlier one failed; a null entry counts as a failure.
                allChildrenDeleted = child != null && deleteRecursively(child) && allChildrenDeleted;
            }
        }

        // The directory's own delete is attempted even after a child failed, and the result is
        // false in that case whatever that delete returns.
        return file.delete() && allChildrenDeleted;
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which as signed Java bytes are -128 to -65, so
     * ASCII bytes and any byte from 0xC0 up return true; (byte) 0xC3 is -61 and gives true, (byte)
     * 0xA9 is -87 and gives false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Writes bytes to file, replacing earlier contents, and returns true once they are written and
     * flushed; any IOException, including one from opening the file, gives false. The stream is
     * handed to IoUtils.closeQuietly in the finally block on both paths.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream outputStream = null;
        try {
            // Opening creates the file when it is missing but not its parent directory, so a
            // missing parent ends in the false branch.
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Casts the argument to ji0 and calls its b(); an argument of another type fails with
     * ClassCastException and a null one with NullPointerException.
     */
    @Override
    public void e(Object obj) {
        ((ji0) obj).b();
    }

    /**
     * Returns its input unchanged, so this instance acts as the identity operator on long values.
     */
    @Override
    public long identity(long value) {
        return value;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and never checked at runtime, so the original
        // checked exception propagates as is; the RuntimeException return type exists only so
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

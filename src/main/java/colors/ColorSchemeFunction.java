/*
 * Implements a java.util.function.Function whose behaviour is chosen by a numeric id. Id 0 passes
 * its argument as a String to a static helper. Ids 1 to 28 cast the argument to DynamicScheme and
 * then return null or throw. Id 29 and higher build a DynamicColor named background from two
 * further instances of this class, with ids 22 and 23. The constructor taking
 * MaterialDynamicColors ignores its argument and always selects id 29.
 */
package colors;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {

    public final int $id;

    public ColorSchemeFunction(int id) {
        $id = id;
    }

    /**
     * andThen and compose delegate to the library's default-method implementations, so a composed
     * function still calls apply on this instance.
     */
    public final Function andThen(Function function) { return Function$_CC.$default$andThen(this, function); }

    // Most branches only null-check the scheme and then return or throw null.
    @Override
    public final Object apply(Object p0) {
        // Example: id 1 with a non-null scheme returns null, while id 1 with null throws
        // NullPointerException from getClass; id 3 throws NullPointerException even for a non-null
        // scheme, because throw null raises that exception.
        switch ($id) {
            case 0: {
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) p0);
            }
            case 1: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 2: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 3: {
                ((DynamicScheme) p0).getClass();
                throw null;
            }
            case 4: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 5: {
                ((DynamicScheme) p0).getClass();
                throw null;
            }
            case 6: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 7: {
                // These branches keep only the cast, so a null argument passes it, and the
                // following throw null raises NullPointerException in every case.
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 8: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 9: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 10: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 11: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 12: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 13: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 14: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 15: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 16: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 17: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 18: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 19: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 20: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 21: {
                ((DynamicScheme) p0).getClass();
                throw null;
            }
            case 22: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 23: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 24: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 25: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 26: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            case 27: {
                ((DynamicScheme) p0).getClass();
                return null;
            }
            case 28: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                throw null;
            }
            default: {
                final DynamicScheme scheme = (DynamicScheme) p0;
                // The scheme is not consulted, and each call builds a new DynamicColor whose two
                // function arguments are fresh instances with ids 22 and 23; when applied, id 22
                // returns null and id 23 throws.
                return new DynamicColor("background", new ColorSchemeFunction(22), new ColorSchemeFunction(23), true, null, null, null);
            }
        }
    }

    @Override
    public final Function compose(Function function) { return Function$_CC.$default$compose(this, function); }

    public ColorSchemeFunction(MaterialDynamicColors colors) {
        // The colors argument is not stored; id 29 falls through to the default branch of apply.
        $id = 29;
    }
}

/*
 * A function type with seven parameters and result R, whose invoke may throw the checked
 * IntentSender.SendIntentException.
 */
package unnamed;

import android.content.IntentSender;

/**
 * Represents a function with 7 arguments
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends ReturnFunction<R> {

    R invoke(P1 arg1, P2 arg2, P3 arg3,
             P4 arg4, P5 arg5, P6 arg6,
             P7 arg7)
            throws IntentSender.SendIntentException;
}

/*
 * Runnable that holds one target and an action code, and on run casts the target and makes a
 * single call chosen by that code. Each constructor fixes the code from its parameter type:
 * LevelPlayNativeAd sets 1, a_2 sets 2, e.b sets 3, c.a sets 4 and b$b sets 5. Any code not
 * matched by cases 0 to 4 falls to the b$b call.
 */
package unnamed;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.a_2;
import com.ironsource.mediationsdk.testSuite.e.b$b;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    @Override
    public final void run() {
        // The cast in each case must match the type given to the constructor that set the code, or
        // run throws ClassCastException.
        switch (this.action) {
            case 0:
                // Code 0 treats the target as a CountDownLatch and counts it down, releasing
                // threads waiting on it once the count reaches zero.
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                countDownLatch.countDown();
                return;
            case 1:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.target);
                return;
            case 2:
                a_2.b((a_2) this.target);
                return;
            case 3:
                com.ironsource.mediationsdk.testSuite.e.b.b((com.ironsource.mediationsdk.testSuite.e.b) this.target);
                return;
            case 4:
                com.ironsource.mediationsdk.testSuite.e.b.c((com.ironsource.mediationsdk.testSuite.c.a) this.target);
                return;
            default:
                b$b.b((b$b) this.target);
                return;
        }
    }

    public DispatchRunnable2(LevelPlayNativeAd levelPlayNativeAd) {
        this.action = 1;
        this.target = levelPlayNativeAd;
    }

    public DispatchRunnable2(a_2 testSuite) {
        this.action = 2;
        this.target = testSuite;
    }

    public DispatchRunnable2(com.ironsource.mediationsdk.testSuite.c.a testSuiteItem) {
        this.action = 4;
        this.target = testSuiteItem;
    }

    public DispatchRunnable2(b$b testSuiteView) {
        this.action = 5;
        this.target = testSuiteView;
    }

    public DispatchRunnable2(com.ironsource.mediationsdk.testSuite.e.b testSuiteController) {
        this.action = 3;
        this.target = testSuiteController;
    }
}

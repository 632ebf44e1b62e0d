/*
 * Runs one of two static TestSuiteActivity callbacks on the stored activity: c when kind is 0 and
 * d for any other kind, so either can be posted to a thread or handler.
 */
package testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    // Selects which activity callback run() invokes.
    public final int kind;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TestSuiteActivity.c(activity);
                return;
            default:
                TestSuiteActivity.d(activity);
                return;
        }
    }
}

/*
 * Runs one of two static Job steps on a captured job and parameters: Job.c when kind is 0, Job.g
 * for any other kind.
 */
package app.dispatch;

import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;

// Runs one of two job steps, chosen by kind.
public final class JobRunnable implements Runnable {
    public final int kind;
    public final Job job;
    public final JobParameters params;

    /**
     * Kind is passed last; job and params are stored as given.
     */
    public JobRunnable(Job job, JobParameters params, int kind){
        this.kind = kind;
        this.job = job;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Job.c(job, params);
                return;
            default:
                Job.g(job, params);
                return;
        }
    }
}

/*
 * Lets a job act as a task-action listener: b() calls Job.b on the stored job when kind is 0 and
 * Job.d for any other kind.
 */
package app.dispatch;

import com.kochava.core.job.job.internal.Job;
import com.kochava.core.task.action.internal.TaskActionListener;

public final class JobTaskListener implements TaskActionListener {
    // Selects which job callback b() invokes.
    public final int kind;
    public final Job job;

    public JobTaskListener(Job job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                Job.b(job);
                return;
            default:
                Job.d(job);
        }
    }
}

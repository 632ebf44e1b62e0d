/*
 * Wraps a single string in a Runnable: when run, id 0 passes it to one static method and any other
 * id passes it to another.
 */
package tasks2;

import com.inmobi.media.t1;

public final class FileTask implements Runnable {

    public final int $id;
    public final String value;

    public FileTask(String value, int id) {
        $id = id;
        this.value = value;
    }

    @Override
    public final void run() {
        switch ($id) {
            case 0:
                com.mbridge.msdk.config.component.common.file.a_2.l(this.value);
                return;
            default:
                t1.b(this.value);
                return;
        }
    }
}

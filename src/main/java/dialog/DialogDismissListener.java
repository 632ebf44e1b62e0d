/*
 * Closes a guide dialog on tap. Unless action is 0, it then runs the dialog's listener if one is
 * set.
 */
package dialog;

import android.view.View;

import com.sylavex.detector.funny.prank.turthtest.act.TabSwitchAction;
import com.sylavex.detector.funny.prank.turthtest.dialog.GuideLieDialog;

public final class DialogDismissListener implements View.OnClickListener
{
    public final GuideLieDialog dialog;
    // 是否需要回调 onComplete
    public final int action;

    public DialogDismissListener(GuideLieDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        switch(action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            // Any non-zero action takes this branch, not just 1.
            default: {
                dialog.dismiss();
                final TabSwitchAction onComplete = dialog.listener;
                if (onComplete != null) {
                    onComplete.invoke();
                }
            }
        }
    }
}

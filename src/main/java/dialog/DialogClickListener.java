/*
 * Routes a button tap to one of three dialogs. The stored target is cast according to kind, that
 * dialog is dismissed, and then the dialog's own listener runs if one is set.
 */
package dialog;

import android.view.View;

import com.sylavex.detector.funny.prank.turthtest.act.TabSwitchAction;
import com.sylavex.detector.funny.prank.turthtest.dialog.NotifyPermissionRemindDialog;
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog;
import com.sylavex.detector.funny.prank.turthtest.dialog.ViewResultDialog;
import com.sylavex.detector.funny.prank.turthtest.fragment.ResultSoundLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One listener class serving the app's dialogs. Nothing checks that kind matches target's type at
 * construction; a mismatch throws ClassCastException only on click.
 */
public final class DialogClickListener implements View.OnClickListener
{
    /**
     * 0 pairs with NotifyPermissionRemindDialog, 1 with ScanCompleteDialog and 2 with
     * ViewResultDialog; any other value makes a tap do nothing.
     */
    public final int kind;

    public final Object target;

    /**
     * Argument order is dialog, then kind.
     */
    public DialogClickListener(Object dialog,int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // kind selects the type of target and the handler the click goes to
        switch (kind) {
            case 0: {
                NotifyPermissionRemindDialog dialog = (NotifyPermissionRemindDialog) target;
                // The dialog is dismissed before its listener is invoked, and it is dismissed even
                // when no listener is set.
                dialog.dismiss();
                final TabSwitchAction onComplete = dialog.listener;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            case 1: {
                ScanCompleteDialog dialog = (ScanCompleteDialog) target;
                dialog.dismiss();
                // The listener is read from the dialog at click time, so one assigned after this
                // object was built is still picked up.
                final Function0<Unit> onComplete = dialog.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            case 2: {
                ViewResultDialog dialog = (ViewResultDialog) target;
                dialog.dismiss();
                final ResultSoundLauncher onComplete = dialog.listener;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
        }
    }
}

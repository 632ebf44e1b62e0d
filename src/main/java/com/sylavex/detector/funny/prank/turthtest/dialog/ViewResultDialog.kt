/*
 * Full-screen dialog that back press and outside taps cannot close. Its one wired view, ivResult,
 * gets a DialogClickListener for this dialog with FLAG_VIEW_RESULT. The nullable
 * ResultSoundLauncher is held in a public field for other code.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.databinding.DialogViewResultBinding
import com.sylavex.detector.funny.prank.turthtest.fragment.ResultSoundLauncher
import dialog.DialogClickListener

@SuppressLint("InflateParams")
class ViewResultDialog(activity: FragmentActivity, @JvmField val listener: ResultSoundLauncher?) :
    BaseDialog(activity) {
    private lateinit var binding: DialogViewResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding = DialogViewResultBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.ivResult.setOnClickListener(DialogClickListener(this, FLAG_VIEW_RESULT))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * This is 2, unlike the value 1 used by ScanCompleteDialog.FLAG_SCAN_CANCEL and
         * GuideLieDialog.FLAG_ENTER.
         */
        const val FLAG_VIEW_RESULT = 2
    }
}

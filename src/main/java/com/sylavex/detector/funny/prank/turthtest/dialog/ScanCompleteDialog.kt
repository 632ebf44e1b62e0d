/*
 * Full-screen dialog that back press and outside taps cannot close. Its one wired view,
 * ivConsinue, gets a DialogClickListener for this dialog with FLAG_SCAN_CANCEL. The nullable
 * onComplete lambda is kept as a public field for other code.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.databinding.DialogScanCompleteBinding
import dialog.DialogClickListener

@SuppressLint("InflateParams")
class ScanCompleteDialog(activity: FragmentActivity, @JvmField val onComplete: (() -> Unit)?) :
    BaseDialog(activity) {
    private lateinit var binding: DialogScanCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding = DialogScanCompleteBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.ivConsinue.setOnClickListener(DialogClickListener(this, FLAG_SCAN_CANCEL))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAG_SCAN_CANCEL = 1
    }
}

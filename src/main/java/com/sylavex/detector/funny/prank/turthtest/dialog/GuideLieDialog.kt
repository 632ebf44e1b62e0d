/*
 * Full-screen guide dialog created from MainAct; back press and outside taps do not close it. The
 * underlined tvEnjoy text and the ivStart image each get a DialogDismissListener for this dialog,
 * with DEFAULT_FLAG and FLAG_ENTER respectively. The nullable listener is a public field that
 * other code reads.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.TabSwitchAction
import com.sylavex.detector.funny.prank.turthtest.databinding.DialogGuideLieBinding
import dialog.DialogDismissListener

@SuppressLint("InflateParams")
class GuideLieDialog(act: MainAct, @JvmField val listener: TabSwitchAction?) : BaseDialog(act) {

    private lateinit var binding: DialogGuideLieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = DialogGuideLieBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)

        binding.tvEnjoy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvEnjoy.setOnClickListener(DialogDismissListener(this@GuideLieDialog, DEFAULT_FLAG))
        binding.ivStart.setOnClickListener(DialogDismissListener(this@GuideLieDialog, FLAG_ENTER))

    }

    companion object {
        /**
         * These flag values are passed to DialogDismissListener so the two clicked views produce
         * different values.
         */
        const val DEFAULT_FLAG = 0
        const val FLAG_ENTER = 1
    }
}

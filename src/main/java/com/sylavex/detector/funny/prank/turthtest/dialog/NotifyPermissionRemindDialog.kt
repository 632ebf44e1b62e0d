/*
 * Full-screen reminder dialog created from SoundAct; back press or a tap outside closes it. Its
 * only wired view, ivIgnore, gets a DialogClickListener for this dialog with DEFAULT_FLAG. The
 * binding field is public lateinit and is valid only after onCreate has run.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import com.sylavex.detector.funny.prank.turthtest.act.SoundAct
import com.sylavex.detector.funny.prank.turthtest.act.TabSwitchAction
import com.sylavex.detector.funny.prank.turthtest.databinding.DialogNotifyPermissionRemindBinding
import dialog.DialogClickListener

@SuppressLint("InflateParams")
class NotifyPermissionRemindDialog(act: SoundAct, @JvmField val listener: TabSwitchAction?) :
    BaseDialog(act) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: DialogNotifyPermissionRemindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DialogNotifyPermissionRemindBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.ivIgnore.setOnClickListener(DialogClickListener(this, DEFAULT_FLAG))
    }

}

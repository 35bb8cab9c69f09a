/*
 * Shows a full-screen dialog that displays the "message" argument and closes through its single
 * button.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import app.binding.ItemBannerBinding

class DominosProgressDialog : DialogFragment() {

    companion object {}

    override fun getTheme(): Int {
        return R.style.App_Theme_AppCompat_Dialog_FullScreen
    }

    private lateinit var binding: ItemBannerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // showsDialog is true when the fragment is shown as a dialog, so it can then be cancelled,
        // for example by back press; hosted as an ordinary fragment, it is marked not cancelable.
        isCancelable = showsDialog
        binding = ItemBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the title text is set to null and stays empty.
        val message = arguments?.getString("message")
        binding.titleText.text = message

        binding.button.setOnClickListener { onDismissClick(this) }
    }

    private fun onDismissClick(dialog: DominosProgressDialog) {
        dialog.dismiss()
    }
}

/*
 * Shows a non-cancellable dialog proposing a swap product, taking its title, description, button
 * label and image from a SwapProduct passed through the fragment arguments. newInstance stores the
 * product in a Bundle, onCreateView inflates the binding, and onViewCreated binds it. The image is
 * loaded with Glide, which shows a placeholder until it arrives. The caller learns the outcome
 * through two subjects: acceptSubject for the main button and dismissSubject for the fab.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ContentFabBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.SwapProduct
import io.reactivex.subjects.PublishSubject
import app.utils.setThrottledClick

class UpSellDialog : DialogFragment() {
    companion object Factory {


        private var tag: String = "UpSellDialog"

        private var argumentKey: String = "swap_product"

        fun getTag(): String{
            return tag
        }
        fun getArgumentKey(): String{
            return argumentKey
        }



        fun newInstance(product: SwapProduct?): UpSellDialog {
            val dialog = UpSellDialog()
            val bundle = Bundle()
            bundle.putParcelable(getArgumentKey(), product)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * acceptSubject emits an empty string on accept, and dismissSubject emits true when the fab
     * closes the dialog.
     */
    val acceptSubject: PublishSubject<String> = PublishSubject.create()
    val dismissSubject: PublishSubject<Boolean> = PublishSubject.create()
    private lateinit var binding: ContentFabBinding

    override fun getTheme() = R.style.BottomSheetDialogTheme



    private fun bindArguments(arguments: Bundle?) {
        arguments?.let {
            // A missing bundle or product skips only the texts and image, not the click handlers
            // below.
            val ar = it.getParcelable(getArgumentKey()) as SwapProduct?
            ar?.let { arguments ->
                binding.caption.text = arguments.title
                binding.message.text = arguments.description
                binding.button.text = arguments.buttonTitle
               // Caches on disk with DiskCacheStrategy.ALL and skips both animation and
               // transformation, so the loaded bitmap goes into the view as is.
               Glide.with(requireContext())
                    .load(arguments.img)
                    .placeholder(R.drawable.no_image)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.image)
            }
        }
        // Both handlers are set even when no product was passed, so the dialog can still be
        // closed.
        binding.fab.setThrottledClick {
            dismissSubject.onNext(true)
            dismissAllowingStateLoss()
        }
        // Emits before dismissing, so subscribers hear of the accept while the dialog is still
        // attached.
        binding.button.setThrottledClick {
                acceptSubject.onNext("")
                dismissAllowingStateLoss()
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Back presses and outside taps do not close the dialog, leaving the fab and the button as
        // the only exits.
        isCancelable = false
        binding = ContentFabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments(arguments)

    }


}

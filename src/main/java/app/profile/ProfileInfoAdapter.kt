/*
 * Lists profile pages as single-button rows and reports taps through pageClicks. Each view holder
 * shows a Page's title on its button and pushes that Page into the subject when the button is
 * clicked.
 */
package app.profile

import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import app.binding.SingleButtonBinding as ListItemProfileInfoBinding
import app.utils.setOnClick
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.io.models.profile.Page
import io.reactivex.subjects.PublishSubject

class ProfileInfoAdapter : BaseRecyclerAdapter() {

	/**
	 * A PublishSubject replays nothing, so subscribers get only the clicks made after they
	 * subscribe.
	 */
	val pageClicks = PublishSubject.create<Page>()

	override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder =
		ListItemProfileInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			.let { ProfileInfoViewHolder(it) }

	inner class ProfileInfoViewHolder(itemView: ListItemProfileInfoBinding) : BaseViewHolder(itemView) {

		override fun bind(item: Any?, position: Int) {
			// Each item is cast to Page; a null item leaves the row's button as an earlier bind
			// set it.
			bindPage(item as Page?, position)
		}

		private fun emitPageClick(page: Page) {
			pageClicks.onNext(page)
		}

		fun bindPage(page: Page?, position: Int) {
			page?.let {
				(binding as ListItemProfileInfoBinding).apply {
					button.text = it.title
					button.setOnClick { emitPageClick(it) }
				}
			}
		}
	}
}

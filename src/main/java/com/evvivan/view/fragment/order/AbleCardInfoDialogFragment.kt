/*
 * Shows a closable dialog that lists a given set of CardInfo items. newInstance stores the list on
 * the fragment. onCreateView wraps the list in an AbleCardInfoViewModel through its factory and
 * binds that model to a layout whose RecyclerView uses a ShippingCardAdapter.
 */
package com.evvivan.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbleCardInfoBinding
import app.order.shipping.ShippingCardAdapter as CardInfoAdapter
import com.evvivan.model.CardInfo
import viewutils.setOnSafeClick

class AbleCardInfoDialogFragment : DialogFragment() {
    /**
     * The list lives only in this field and never goes into the arguments, so a fragment the
     * system recreates starts with an empty list here.
     */
    private var cardInfoList: List<CardInfo> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(cardInfoList: List<CardInfo>): AbleCardInfoDialogFragment {
            return AbleCardInfoDialogFragment().apply {
                this.cardInfoList = cardInfoList
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory is consulted only when this fragment has no AbleCardInfoViewModel yet, so a
        // model that already exists keeps the list it was first built with.
        val viewModelFactory = AbleCardInfoViewModelFactory(cardInfoList)
        val ableCardInfoViewModel =
            ViewModelProvider(this, viewModelFactory).get(AbleCardInfoViewModel::class.java)
        val binding = AbleCardInfoBinding.inflate(
            inflater, container, false
        ).apply {
            // The binding needs a lifecycle owner to observe the model's LiveData and refresh the
            // list.
            lifecycleOwner = this@AbleCardInfoDialogFragment
            viewmodel = ableCardInfoViewModel
            cardRv.adapter = CardInfoAdapter()
            closeIv.setOnSafeClick {
                dismiss()
            }
        }
        return binding.root
    }
}

/*
 * Holds the checked state of the sign-up terms screen as seven Boolean LiveData selectors and
 * keeps them consistent. Each selector's two-argument postValue posts the value and, when trigger
 * is true, also cascades: all-select sets every term, a required or optional term recomputes
 * all-select and the button, and a consent recomputes the optional term. Cascaded writes go
 * through the one-argument postValue, which never triggers, so updates do not loop back.
 */
package com.evvivan.view.activity.signup

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvivan.R
import com.dordavel.channel.plugin.android.extension.ifFalse

class TermsViewModel : ViewModel() {
    
    val allSelectSelector = AllSelectSelector()
    
    val require01Selector = RequireSelector()
    
    val require02Selector = RequireSelector()
    
    val require03Selector = RequireSelector()
    
    val option01Selector = OptionSelector()
    
    val emailSelector = ConsentSelector()
    
    val smsSelector = ConsentSelector()
    
    private val enableButtonState = MutableLiveData(false)
    /**
     * Returns the same instance as enableButtonState, so a binding that observes it sees every
     * post; it is true only while all three required terms are checked.
     */
    val enableButton: MutableLiveData<Boolean>
        get() = enableButtonState
    
    private val optionExpandedState = MutableLiveData(false)
    val optionExpanded: LiveData<Boolean> = optionExpandedState
    
    /**
     * == true makes null count as unchecked; e.g. all three required terms checked with option01
     * unchecked gives allSelect false but an enabled button.
     */
    private fun updateSelectionState() {
        val require01Select = require01Selector.value == true
        val require02Select = require02Selector.value == true
        val require03Select = require03Selector.value == true
        val option01Select = option01Selector.value == true
        val allSelect = require01Select && require02Select && require03Select && option01Select
        allSelectSelector.postValue(allSelect, false)
        val requireAllSelected = require01Select && require02Select && require03Select
        enableButtonState.postValue(requireAllSelected)
    }
    
    /**
     * Uses the one-argument postValue everywhere, so none of these writes cascades back here.
     */
    private fun setAllSelected(newState: Boolean) {
        require01Selector.postValue(newState)
        require02Selector.postValue(newState)
        require02Selector.postValue(newState)
        require03Selector.postValue(newState)
        option01Selector.postValue(newState)
        setOptionsSelected(newState)
        enableButtonState.postValue(newState)
    }
    
    private fun setOptionsSelected(state: Boolean) {
        emailSelector.postValue(state)
        smsSelector.postValue(state)
    }
    
    fun actionCheckBox(view: View) {
        when (view.id) {
            // Flips the current value, with null counting as false, and posts it with trigger =
            // true so the dependent state is recalculated.
            R.id.allSelectLayout -> allSelectSelector.postValue(!(allSelectSelector.value ?: false), true)
            R.id.require03Layout -> require03Selector.postValue(!(require03Selector.value ?: false), true)
            R.id.option01Layout -> option01Selector.postValue(!(option01Selector.value ?: false), true)
            R.id.emailLayout -> emailSelector.postValue(!(emailSelector.value ?: false), true)
            R.id.smsLayout -> smsSelector.postValue(!(smsSelector.value ?: false), true)
            R.id.require01Layout -> require01Selector.postValue(!(require01Selector.value ?: false), true)
            R.id.require02Layout -> require02Selector.postValue(!(require02Selector.value ?: false), true)
        }
    }
    
    fun checkerOptionAll() {
        // The optional term counts as checked only when both consents are; e.g. email true and SMS
        // false gives false.
        val option01Select = emailSelector.value == true && smsSelector.value == true
        option01Selector.postValue(option01Select, false)
        // Also assigned directly because postValue applies later on the main thread, while
        // updateSelectionState reads value right away.
        option01Selector.value = option01Select
        updateSelectionState()
    }
    
    fun clickOptionExpand() {
        val newValue = optionExpandedState.value.ifFalse(true, false)
        optionExpandedState.postValue(newValue)
    }
    
    fun viewTerms(view: View) {
        val context = view.context
        val intent = Intent(context, CommonWebActivity::class.java)
        
        // The service and privacy views each put their page URL from string resources into the
        // WEB_URL extra.
        when (view.id) {
            R.id.service -> intent.putExtra("WEB_URL", context.getString(R.string.url_clause01))
            R.id.privacy -> intent.putExtra("WEB_URL", context.getString(R.string.url_clause03))
        }
        
        context.startActivity(intent)
    }
    
    // Posting with trigger = true selects or clears every term at once
    inner class AllSelectSelector : MutableLiveData<Boolean>() {
        init {
            value = false
        }
        
        override fun postValue(value: Boolean?) = postValue(value, false)
        
        /**
         * With trigger, e.g. tapping all-select while it is false checks every term and both
         * consents and enables the button.
         */
        fun postValue(value: Boolean?, trigger: Boolean) {
            super.postValue(value)
            if (trigger) {
                this@TermsViewModel.setAllSelected(value ?: false)
            }
        }
    }
    
    inner class RequireSelector : MutableLiveData<Boolean>() {
        init {
            value = false
        }
        
        override fun postValue(value: Boolean?) = postValue(value, false)
        
        fun postValue(value: Boolean?, trigger: Boolean) {
            super.postValue(value)
            if (trigger) {
                // Set synchronously so updateSelectionState sees the new value instead of the one
                // still pending from postValue.
                this@RequireSelector.value = value
                this@TermsViewModel.updateSelectionState()
            }
        }
    }
    
    inner class OptionSelector : MutableLiveData<Boolean>() {
        init {
            value = false
        }
        
        override fun postValue(value: Boolean?) = postValue(value, false)
        
        fun postValue(value: Boolean?, trigger: Boolean) {
            super.postValue(value)
            if (trigger) {
                this@OptionSelector.value = value
                this@TermsViewModel.updateSelectionState()
                // Checking or clearing the optional term also checks or clears both the email and
                // the SMS consent.
                this@TermsViewModel.setOptionsSelected(value ?: false)
            }
        }
    }
    
    inner class ConsentSelector : MutableLiveData<Boolean>() {
        init {
            value = false
        }
        
        override fun postValue(value: Boolean?) = postValue(value, false)
        
        fun postValue(value: Boolean?, trigger: Boolean) {
            super.postValue(value)
            if (trigger) {
                // Set synchronously so checkerOptionAll reads this consent's new value.
                this@ConsentSelector.value = value
                this@TermsViewModel.checkerOptionAll()
            }
        }
    }
    
}

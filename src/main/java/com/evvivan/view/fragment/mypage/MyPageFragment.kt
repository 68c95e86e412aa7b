/*
 * Shows the member page. In onCreate it builds a view model through MyPageFactories and hands
 * those factories to the shared app container. It binds that view model to a data-binding layout
 * and sends menu taps to other activities, opening the login flow first for guests where login is
 * required. Network events from the view model switch the progress and error views, and status
 * codes go to StatusMapper. Summary fetches are requested on resume and on unhide by flipping a
 * boolean StateFlow, and a collector started in onViewCreated turns those flips into
 * viewModel.fetchMembersSummary() calls through throttleFirst(500L).
 */
package com.evvivan.view.fragment.mypage

import app.base.BaseContract
import app.base.BaseView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.LogoutExecutor
import api.PlayStoreOpener
import api.StatusMapper
import payment.LoginProvider
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.RemoteImage
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.mypage.AlarmSettingActivity
import com.evvivan.view.activity.mypage.FAQActivity
import com.evvivan.view.activity.mypage.LicenseActivity
import com.evvivan.view.activity.mypage.MemberGradeActivity
import com.evvivan.view.activity.mypage.MemberInfoConfirmActivity
import com.evvivan.view.activity.mypage.MemberInfoUpdateActivity
import com.evvivan.view.activity.mypage.MyCouponActivity
import com.evvivan.view.activity.mypage.MyPointActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.mypage.QnaTypeListActivity
import com.evvivan.view.activity.mypage.ReferralActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.terms.MyTermsActivity
import com.evvivan.view.fragment.MainBaseFragment
import app.container.AppContainer
import app.container.MyPageFactories
import app.databinding.MyPageFragmentBinding
import app.dialog.ConfirmDialog
import app.extensions.throttleFirst
import extensions.toggleValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager
import app.ui.error.NetworkErrorView
import viewutils.setOnSafeClick

class MyPageFragment : MainBaseFragment<BaseView, BaseContract>() {

    /**
     * Assigned in onCreateUI, so scrollTop or any other use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyPageFragmentBinding
    lateinit var viewModel: MyPageViewModel

    /**
     * Kept so onDestroy can clear the myPageContainer that onCreate published on it.
     */
    private lateinit var appContainer: AppContainer

    /**
     * The boolean itself means nothing. A StateFlow skips a value equal to its current one, so
     * each request flips it to get a distinct emission.
     */
    private val memberSummaryFlow = MutableStateFlow(false)

    // Set when a flip has not yet reached the collector, so a second request cannot flip it back.
    private var memberSummaryPending = false

    private fun bindRemoteImage(remoteImage: RemoteImage) {
        binding.referralImageView.setRemoteImage(remoteImage, resources.getDimension(R.dimen.referral_radius_size))
    }

    /**
     * Success hides the loading, error and progress views. Error shows the error view in their
     * place. Both status variants hide loading and progress, then pass a code to handleStatusCode.
     * Any other event is ignored.
     */
    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                with(networkEvent) {
                    onInVisibleNetworkLoadingView()
                    onInVisibleNetworkErrorView()
                    onInvisibleProgressBar()
                }
            }
            is NetworkEvent.Loading -> onVisibleProgressBar()
            is NetworkEvent.Error -> {
                with(networkEvent) {
                    onInVisibleNetworkLoadingView()
                    onInvisibleProgressBar()
                    onVisibleNetworkErrorView()
                }
            }
            is NetworkEvent.StatusNewError -> {
                with(networkEvent) {
                    onInVisibleNetworkLoadingView()
                    onInvisibleProgressBar()
                    handleStatusCode(networkEvent.status, networkEvent.message)
                }
            }
            is NetworkEvent.Status400Errors -> {
                with(networkEvent) {
                    onInVisibleNetworkLoadingView()
                    onInvisibleProgressBar()
                    // Only the first entry of errors is handled. An empty list ends after hiding
                    // the loading and progress views.
                    errors.firstOrNull()
                        ?.let {
                            handleStatusCode(it.code, it.message)
                        }
                }
            }
            else -> Unit
        }
    }

    private fun handleStatusCode(code: String, message: String?) {
        when (code) {
            "IMAGEREFERRAL001", "IMAGEREFERRAL002" -> {
                showErrorTypeSnackBar(R.string.network_error)
            }
            else -> {
                // checkStatus returns a function, which is then applied to this fragment.
                StatusMapper.checkStatus(code, message).invoke(this)
            }
        }
    }

    private fun initClickActions(binding: MyPageFragmentBinding) {
        // Both views call onTransferLoginState, which offers logout when logged in and opens
        // sign-in otherwise.
        listOf(
            binding.loginLayout,
            binding.itemLogout.root
        ).map { event ->
            event.setOnSafeClick {
                onTransferLoginState()
            }
        }

        // A second argument of true makes moveActivity send guests to the login flow instead of
        // opening the screen.
        binding.gradeLayout.gradeBenefitBtn.setOnSafeClick { moveActivity(MemberGradeActivity::class.java, true) }

        binding.menuOrderList.root.setOnSafeClick { moveActivity(OrderShippingActivity::class.java, true) }
        binding.menuReview.root.setOnSafeClick { moveActivity(ReviewHistoryActivity::class.java, true) }
        binding.menuCoupon.root.setOnSafeClick { moveActivity(MyCouponActivity::class.java, true) }
        binding.menuPoint.root.setOnSafeClick { moveActivity(MyPointActivity::class.java, true) }

        binding.referralImageView.setOnSafeClick { moveActivity(ReferralActivity::class.java, true) }

        binding.itemFAQ.root.setOnSafeClick { moveActivity(FAQActivity::class.java, false) }
        binding.itemQna.root.setOnSafeClick { moveActivity(QnaTypeListActivity::class.java, false) }
        binding.itemTerms.root.setOnSafeClick { moveActivity(MyTermsActivity::class.java, false) }
        binding.itemModifiedInfo.root.setOnSafeClick {
            // Email logins open MemberInfoConfirmActivity; any other login type opens
            // MemberInfoUpdateActivity directly.
            val className = if (pm.user.loginType == LoginProvider.EMAIL.value) {
                MemberInfoConfirmActivity::class.java
            } else {
                MemberInfoUpdateActivity::class.java
            }
            moveActivity(className, true)
        }

        binding.itemAlarmSetting.root.setOnSafeClick { moveActivity(AlarmSettingActivity::class.java, false) }
        binding.itemAppVersion.root.setOnSafeClick { PlayStoreOpener.execute(requireActivity()) }
        binding.itemLicense.root.setOnSafeClick { moveActivity(LicenseActivity::class.java, false) }
    }

    private fun initToolbar(binding: MyPageFragmentBinding) {
        binding.toolbar.setContentInsetsAbsolute(0, 0)
    }

    /**
     * Opens className unless needForLogin is set and the user is not logged in. For example, a
     * guest tapping the coupon menu (true) gets the login flow, while FAQ (false) opens for
     * anyone.
     */
    private fun <T> moveActivity(className: Class<T>, needForLogin: Boolean) {
        val intent = Intent(requireActivity(), className)
        if (!isLogin() && needForLogin) {
            onTransferLoginState()
        } else {
            startActivity(intent)
        }
    }

    private fun onTransferLoginState() {
        // Casts context to Activity and does nothing when LayoutSizeUtil reports the activity as
        // unavailable.
        if (!LayoutSizeUtil.isActivityAvailable(context as Activity))
            return

        if (isLogin()) {
            val dialog =
                ConfirmDialog.newInstance(
                    getString(R.string.str_logout_confirm),
                    null,
                    getString(R.string.yes),
                    getString(R.string.no),
                    false
                )

            // On confirmation, logs out using the dialog's activity, then asks the main control to
            // move to tab 0.
            dialog.setYesBtnCallback {
                LogoutExecutor.execute(dialog.requireActivity()) {
                    mMainControlListener.onMoveTab(0, true)
                }
            }

            dialog.show(parentFragmentManager, loggerTag)
        } else {
            showSignInScreen()
        }
    }

    // Flipping the value emits a new state, which triggers a throttled summary fetch.
    private fun requestFetchMemberSummary() {
        // Example: onResume sets the flag and flips false to true. If onHiddenChanged asks again
        // before the collector's onEach clears the flag, it returns here, so the two requests
        // share one flip instead of flipping back.
        if (memberSummaryPending) return
        memberSummaryPending = true
        memberSummaryFlow.toggleValue()
    }

    private fun showSignInScreen() {
        // Returns without effect when the fragment is detached.
        val context = this.context ?: return

        val intent = Intent(context, SignInActivity::class.java)
        // Passes BaseApplication.mainPage to SignInActivity under the key "move_main_page".
        intent.putExtra("move_main_page", BaseApplication.mainPage)
        startActivity(intent)
    }

    override fun getBaseView(): NetworkErrorView? = mMainControlListener.baseUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIdentify = getString(R.string.my_page_mo)

        // A refresh from the main control runs refresh(), which reloads the page through
        // viewModel.refreshMyPage().
        mMainControlListener.setRefreshCallback { refresh() }

        appContainer = (requireActivity().application as BaseApplication).appContainer
        val pm = appContainer.pm
        val membersRepository = appContainer.membersRepository
        val imageReferralsRepository = appContainer.imageReferralsRepository
        val myPageContainer = MyPageFactories(pm, membersRepository, imageReferralsRepository)
        // Scoped to this fragment, so the same view model is returned while the fragment lives;
        // the factory supplies pm and both repositories.
        viewModel = ViewModelProvider(this, myPageContainer.myPageViewModelFactory).get(MyPageViewModel::class.java)
        // Published for other code that reads the container; onDestroy sets it back to null.
        appContainer.myPageContainer = myPageContainer
    }

    override fun onCreatePresenter(): Nothing? = null

    override fun onCreateUI(): View {

        binding = MyPageFragmentBinding.inflate(layoutInflater)
        // A lifecycleOwner set to the view's owner stops LiveData bindings when the view is
        // destroyed, not the fragment.
        binding.viewModel = viewModel
        binding.glide = glideRequestManager
        binding.lifecycleOwner = viewLifecycleOwner

        initToolbar(binding)
        initClickActions(binding)

        return binding.root
    }

    override fun onDestroy() {
        // Cleared before super so the container no longer holds this page's factories once the
        // fragment goes.
        appContainer.myPageContainer = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Coming back from hidden does not call onResume, so the fetch is requested here.
        if (!hidden) {
            requestFetchMemberSummary()
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped while hidden; onHiddenChanged requests the fetch when the fragment is shown.
        if (!isHidden) {
            requestFetchMemberSummary()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers follow the view lifecycle and are registered again on each
        // onViewCreated.
        viewModel.referralImage.observe(viewLifecycleOwner) {
            bindRemoteImage(it)
        }

        viewModel.scrollTop.observe(viewLifecycleOwner) {
            scrollTop()
        }

        viewModel.networkEvent.observe(viewLifecycleOwner) {
            handleNetworkEvent(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow hands its current value to each new collector, so one fetch runs every
            // time a view is created. Requests made before the collector sees a toggle share that
            // toggle, and the 500 ms throttle limits how many of those toggles become fetches.
            memberSummaryFlow.onEach { memberSummaryPending = false }.throttleFirst(500L).collectLatest {
                viewModel.fetchMembersSummary()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The signup-benefit text is replaced on each benefit emission while the view lives.
            RemoteConfigManager.benefit.collect {
                binding.loginSubTv.text = it.signupBenefit
            }
        }
    }

    override fun refresh() {
        super.refresh()
        viewModel.refreshMyPage()
    }

    /**
     * Expands the app bar and scrolls the nested scroll view to the top. It also runs when
     * viewModel.scrollTop emits.
     */
    override fun scrollTop() {
        binding.appBarLayout.setExpanded(true)
        binding.nestedScrollView.scrollTo(0, 0)
    }

    override fun onSaveData() {
    }

    companion object {
        const val TAG = "MyPageFragment"

        fun newInstance(): MyPageFragment = MyPageFragment()
    }
}

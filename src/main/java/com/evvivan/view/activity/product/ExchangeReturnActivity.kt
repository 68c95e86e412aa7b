/*
 * Shows exchange and return information for a product using a presenter-driven list. onCreate
 * reads the product and brand ids from the intent, builds the adapter while setting up the views,
 * then gives the presenter the user key, both ids and the adapter before asking it to load. The
 * binding is inflated lazily, so onCreateUI and setupViews share one instance.
 */
package com.evvivan.view.activity.product

import android.os.Bundle
import android.view.View

import app.databinding.ToolbarRecycler3Binding

import app.presenter.ExchangeReturnContractView
import app.presenter.ExchangeReturnPresenterImpl

import app.view.adapter.ExchangeReturnAdapter

import com.evvivan.view.activity.BaseActivity

class ExchangeReturnActivity : BaseActivity<ExchangeReturnContractView, ExchangeReturnPresenterImpl>(), ExchangeReturnContractView {
    lateinit var adapter: ExchangeReturnAdapter
    private var productId = -1
    private var storeId = -1

    private val bindingLazy = lazy { inflateBinding() }

    private fun inflateBinding(): ToolbarRecycler3Binding =
        ToolbarRecycler3Binding.inflate(layoutInflater)

    private val binding: ToolbarRecycler3Binding
        get() = bindingLazy.value

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIdentify = ProductDetailActivity::class.java.simpleName
        // Both ids default to -1 when the intent lacks the extra.
        productId = this.intent.getIntExtra("product_Id", -1)
        storeId = this.intent.getIntExtra("brand_Id", -1)
        // Must come before the presenter block, because that block reads the lateinit adapter that
        // setupViews assigns.
        init()
        val presenter = presenter
        // With no presenter, nothing is loaded and the list stays empty.
        if (presenter != null) {
            presenter.setUserKey(getUserKey2())
            presenter.setProductId(productId)
            presenter.setStoreId(storeId)
            presenter.setAdapterView(adapter)
            presenter.setAdapterMode(adapter)
            presenter.exchangeReturnInfo()
        }
    }

    private fun init() {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        setSupportActionBar(toolbar)
        evvivanToolbar.setHandler(this@ExchangeReturnActivity)
        adapter = ExchangeReturnAdapter(this@ExchangeReturnActivity)
        recyclerView.adapter = adapter
    }

    override fun onCreateUI(): View = binding.root

    override fun onCreatePresenter() = ExchangeReturnPresenterImpl()

    /**
     * Setting this after onCreate changes only the local field; this class does not pass the new
     * value on to the presenter.
     */
    var mProductId: Int
        get() = productId
        set(value) {
            productId = value
        }

    var mStoreId: Int
        get() = storeId
        set(value) {
            storeId = value
        }
}

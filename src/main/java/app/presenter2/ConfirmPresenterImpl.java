/*
 * Presenter with no data work: confirming only asks the attached view to show its next page.
 */
package app.presenter2;

import app.base.BasePresenter;

/**
 * Moves the attached view to the next page once confirmed.
 */
public final class ConfirmPresenterImpl extends BasePresenter implements ConfirmPresenter {

    public static final int $stable = 0;

    public ConfirmPresenterImpl() {
        super(null);
    }

    @Override
    public void confirm() {
        this.handleResponse();
    }

    @Override
    public void handleResponse() {
        // The attached view must implement PagedView or this cast throws; with no view attached
        // the call does nothing.
        PagedView pagedView = (PagedView) this.getView();
        if (pagedView != null) {
            pagedView.nextPage();
        }
    }
}

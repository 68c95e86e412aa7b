package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.OrderItem;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/*
 * 주문/배송 목록 Presenter 추상화
 * */
public interface OrderPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView view);
    void detachView();

    /** 구매결정 서버 수신자를 호출   */
    void onRequestDecidePurchase(@NotNull String userId, @NotNull OrderItem orderItem);

    /** 배송지연 안내 정보 수신자를 호출  */
    void onRequestDelayShippingInfo(long userId, int userType);
    /** 교환 <확정/철회> 서버 수신자를 호출   */
    void onRequestExchangeResultInfo(long userId, int userType);
    /**
     * User and order ids are long, but the order item id is an int.
     */
    void onRequestExchangeWithDraw(long userId, long orderId, int orderItemId);
    /** 반품 <확정/철회> 서버 수신자를 호출   */
    void onRequestReturnResultInfo(long userId, int userType);
    /**
     * This uses the same id types as exchange withdrawal: long user and order ids and an int item
     * id.
     */
    void onRequestReturnWithDraw(long userId, long orderId, int orderItemId);
}

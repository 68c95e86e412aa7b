package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.RecipientInfo;
import com.evvivan.model.Response;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

//== 배송정보 확인/변경 Presenter ==
public interface DeliveryPresenter extends BaseContract {
    @NotNull CompositeDisposable getMCompositeDisposable();
    /**
     * The error passed to this handler must not be null.
     */
    void handleError(@NotNull Throwable error);
    /**
     * The view is attached as a BaseView and must not be null.
     */
    void attachView(@NotNull BaseView view);
    void detachView();

    //== 주문배송번호, 회원닉네임 사용 ==
    //== 배송정보 가져오기 ==
    void onRequestDeliveryInfo(@NotNull String nickname, long delivery_id);
    //== 배송정보 처리 ==
    void handleDeliveryInfoResponse(@NotNull RecipientInfo mResult);

    //== 수령인 변경, 배송지 변경 ==
    //== 주문배송번호, 회원닉네임, 대표주문번호, 배송정보 ==
    void onRequestDeliveryUpdate(@NotNull String nickname, long delivery_id, @NotNull String order_code, @NotNull RecipientInfo.Data R);
    //== 수령인 변경, 배송지 변경 처리 ==
    void handleDeliveryUpdateResponse(@NotNull Response mResponse);
}

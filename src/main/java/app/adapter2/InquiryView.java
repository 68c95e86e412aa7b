/*
 * Holder of Q&A list data. firstData and addData take a QnaList, while myInquiryAdded and
 * myInquiryUpdated take a single Qna. reviewChanged and reviewRemoved take a position and return
 * an int that implementers define.
 */
package app.adapter2;

import com.evvivan.model.Qna;
import com.evvivan.model.QnaList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface InquiryView extends ModelListHolder {

    void addData(@NotNull QnaList qnaList);

    void firstData(@NotNull QnaList qnaList);

    @Override
    @NotNull
    List getModelList();

    void myInquiryAdded(@NotNull Qna qna);

    void myInquiryUpdated(@NotNull Qna qna);

    int reviewChanged(int position);

    int reviewRemoved(int position);
}

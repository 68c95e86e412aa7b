/*
 * Navigation callbacks for product detail, review guide, review writing and benefit info.
 */
package app.brand.data;

public interface ProductDetailListener {

    void moveProductDetail(int index);

    void moveReviewGuide();

    void moveReviewWrite(int productId);

    void onClickBenefitInfo();
}

package app.adapter2;

/**
 * Model side of the brand tag list; the brand detail screen shows no tags, so nothing is called on it.
 */
public interface BrandTagAdapterModel {
}

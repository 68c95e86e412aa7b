package app.search

/**
 * The names the tag search presenters and adapter give the tag list model and its adapter view.
 */
typealias SearchModel = SearchTagListView

typealias SearchDetailView2 = SearchLoadingView

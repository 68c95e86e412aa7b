/*
 * Joins AdapterNotifier and ProgressListener without declaring any members of its own.
 */
package app.adapter2;

import app.brand.data.ProgressListener;

public interface ProgressNotifierView extends AdapterNotifier, ProgressListener {
}

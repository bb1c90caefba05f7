/*
 * One-method callback carrying an int. Senders pass an item index, or 0 when no item is involved.
 */
package com.syderia.camera.myinterface;

public interface ViewClickListener {
    void onViewClick(int position);
}

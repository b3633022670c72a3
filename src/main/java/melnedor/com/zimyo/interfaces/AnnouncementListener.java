/*
 * Callback that receives a clicked announcement row's data model and its position.
 */
package melnedor.com.zimyo.interfaces;

import melnedor.com.zimyo.pojos.AnnouncementResponseModel;

public interface AnnouncementListener {
    void announcementRowClick(AnnouncementResponseModel data,
                      int pos);

}

/*
 * Lists announcements, filling each row with the subject, the message and a "from … to …" date
 * range. A tap on the row is reported to AnnouncementListener with the model and its position.
 * onBindViewHolder builds the date range by cutting each raw date at its first "T" and
 * reformatting the leading part through CommonUtils.convertDateString. The list is held by
 * reference and read directly, so it must be non-null for getItemCount.
 */
package melnedor.com.zimyo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.AnnouncementListener;
import melnedor.com.zimyo.pojos.AnnouncementResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;

public class AnnouncemetAdapter extends RecyclerView.Adapter<AnnouncemetAdapter.ViewHolder> {

    private List<AnnouncementResponseModel> announcementResponseModelList;
    private Context context;
    private AnnouncementListener announcementListener;

     /**
      * Holds the last holder created by onCreateViewHolder. onBindViewHolder works on its own
      * parameter of the same name, not on this field.
      */
     private AnnouncemetAdapter.ViewHolder viewHolder;

    public AnnouncemetAdapter( Context context, List<AnnouncementResponseModel> announcementResponseModelList,AnnouncementListener announcementListener) {
        this.announcementResponseModelList = announcementResponseModelList;
        this.context = context;
         this.announcementListener = announcementListener;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comp_announcement_layout, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {

        viewHolder.tvAnnouncementSubject.setText(announcementResponseModelList.get(pos).getSUBJECT());
        viewHolder.tvAnnouncementMessage.setText(announcementResponseModelList.get(pos).getMESSAGE());
        String dateFrom=announcementResponseModelList.get(pos).getDATE_FROM();
        // split("T") puts the part before the first T in element 0. A value with no T is passed on
        // whole.
        String[] dateTime=dateFrom.split("T");
        String dateTo=announcementResponseModelList.get(pos).getDATE_TO();
        String[] dateTimeTo=dateTo.split("T");
        // Both dates use the same pattern pair: input "dd-MMM-yyyy HH:mm:ss" and output
        // "dd-MM-yyyy". The localized from and to strings are placed before each date.
        viewHolder.tvAnnouncementDateFromTo.setText(String.format("%s %s %s %s",context.getString(R.string.from), CommonUtils.convertDateString(dateTime[0],"dd-MMM-yyyy HH:mm:ss","dd-MM-yyyy"),context.getString(R.string.to),
                CommonUtils.convertDateString(dateTimeTo[0],"dd-MMM-yyyy HH:mm:ss","dd-MM-yyyy")));

        // The click listener is replaced on each bind and reports the model and position this row
        // was bound to.
        viewHolder.llViewAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                announcementListener.announcementRowClick(announcementResponseModelList.get(pos),pos);
            }
        });


    }

    @Override
    public int getItemCount() {

        // There is no null check here, so the list given to the constructor must not be null.
        return announcementResponseModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivEmpImage;

        private TextView tvAnnouncementSubject,tvAnnouncementMessage,tvAnnouncementDateFromTo;
        private LinearLayout llViewAnnouncement;

        public ViewHolder(View view) {
            super(view);
            find();
        }

        private void find() {
            tvAnnouncementSubject = itemView.findViewById(R.id.tv_announcement_subject);
            tvAnnouncementMessage = itemView.findViewById(R.id.tv_announcement_message);
            tvAnnouncementDateFromTo = itemView.findViewById(R.id.tv_announcement_date_from_to);
            llViewAnnouncement = itemView.findViewById(R.id.ll_view_announcement);


        }

    }

}

/*
 * Shows trip locations by name and turns a tapped row into an android Address passed to the
 * OnAddressClick listener. onBindViewHolder fills in the name and sets a click handler for each
 * row. Each ViewHolder looks up its views once, when it is created.
 */
package melnedor.com.zimyo.adapters

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import melnedor.com.zimyo.R
import melnedor.com.zimyo.interfaces.OnAddressClick
import melnedor.com.zimyo.pojos.TripLocationResponse

class TripSelectLocationAdapter(
    private val context: Context,
    private val actions: List<TripLocationResponse>?,
    private val listener: OnAddressClick
) : RecyclerView.Adapter<TripSelectLocationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.row_locations, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        viewHolder.tvName!!.text = actions!![pos].place
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onClick(
                    Address(Locale.getDefault()).apply {
                        setAddressLine(0, actions!![pos].place)
                        // A null lat or lng becomes 0.0, so a row without coordinates reports the
                        // point 0,0.
                        latitude = actions!![pos].lat?.toDouble() ?: 0.0
                        longitude = actions!![pos].lng?.toDouble() ?: 0.0
                    })
            }
        })
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty and gives zero rows.
        return actions?.size ?: 0
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var tvName: TextView? = null
        internal var ivDelete: ImageView? = null

        init {
            findId(itemView)
        }

        private fun findId(itemView: View) {
            tvName = itemView.findViewById(R.id.tvHeading)
            ivDelete = itemView.findViewById(R.id.ivDelete)
        }
    }
}

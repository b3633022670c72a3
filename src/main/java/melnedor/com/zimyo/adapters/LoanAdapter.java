/*
 * Shows loan and advance requests with their type, status, amount and tenure, using the same
 * paging scheme as the jobs list: a placeholder LoanPojo at the end is shown with the loading
 * layout while isLoaderVisible is set. A section label appears where the request type changes from
 * the row above. Taps on the delete and view icons go to the OnItemClick listener with the
 * holder's current position.
 */
package melnedor.com.zimyo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowLoanAdvanceBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.LoanPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;

public class LoanAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private Context context;
    private List<LoanPojo> loans;
    private OnItemClick listner;
    private boolean isLoaderVisible = false;
    private boolean isSelectable = true;

    public LoanAdapter(Context context, List<LoanPojo> loans, OnItemClick listner) {
        this.context = context;
        this.loans = loans;
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return loans != null ? loans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 5 loans plus the placeholder give a size of 6, so position 5 gets
        // VIEW_TYPE_LOADING. removeLoading must run before addItems so that the placeholder stays
        // last.
        return (isLoaderVisible && (position == loans.size() - 1)) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public void addItems(List<LoanPojo> postItems) {
        loans.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        loans.add(new LoanPojo());
        notifyItemInserted(loans.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        int position = loans.size() - 1;
        // On an empty list getItem(-1) returns null and nothing is removed.
        LoanPojo item = getItem(position);
        if (item != null) {
            loans.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        loans.clear();
        notifyDataSetChanged();
    }

    public LoanPojo getItem(int position) {
        if (position >= 0)
            return loans.get(position);
        else return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Normal rows use view binding, and the loading row inflates its layout directly.
                return new ViewHolder(RowLoanAdvanceBinding.inflate(LayoutInflater.from(parent.getContext())));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                break;
        }
        return null;
    }

    class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    class ViewHolder extends BaseViewHolder {

        RowLoanAdvanceBinding binding;

        ViewHolder(RowLoanAdvanceBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // The click listeners are set once per holder and read the position when the click
            // happens, not when the row is bound, so a recycled holder reports its current row.
            this.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listner.onClick(view, ViewHolder.this.getCurrentPosition());
                }
            });

            this.binding.ivView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onClick(v, getCurrentPosition());
                }
            });

        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            LoanPojo obj = loans.get(position);
            // The approval section is hidden in every row.
            binding.llApproved.setVisibility(View.GONE);
            // A REQUESTTYPE of 1 means loan and any other value means advance.
            binding.tvType.setText(obj.getREQUESTTYPE() == 1 ? context.getString(R.string.loan) : context.getString(R.string.advance));
            // Status 0 is pending and 1 is approved; any other value, not just 2, is shown as
            // rejected.
            binding.tvStatus.setText(obj.getREQUESTSTATUS() == 0 ? context.getString(R.string.pending) : obj.getREQUESTSTATUS() == 1 ? context.getString(R.string.approved) : context.getString(R.string.rejected));
            binding.tvAmount.setText(String.valueOf(obj.getLOANAMOUNT()));
            binding.tvTenure.setText(String.valueOf(obj.getTENURE()));

            // Only pending requests can be deleted. A status other than 0, 1 or 2 leaves the icon
            // as a previous binding set it.
            if (loans.get(position).getREQUESTSTATUS() == 0) {
                binding.ivDelete.setVisibility(View.VISIBLE);
            } else if (loans.get(position).getREQUESTSTATUS() == 1) {
                binding.ivDelete.setVisibility(View.GONE);
            } else if (loans.get(position).getREQUESTSTATUS() == 2) {
                binding.ivDelete.setVisibility(View.GONE);
            }

            // A label is shown only where the type changes from the previous row; row 0 never gets
            // one. Example: types [1, 1, 2] hide the label at rows 0 and 1 and show "advance" at
            // row 2.
            if (position == 0 || (position > 0 && (loans.get(position - 1).getREQUESTTYPE() == obj.getREQUESTTYPE()))) {
                binding.tvTypeLabel.setVisibility(View.GONE);
            } else {
                binding.tvTypeLabel.setText(obj.getREQUESTTYPE() == 1 ? context.getString(R.string.loan) : context.getString(R.string.advance));
                binding.tvTypeLabel.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void clear() {

        }
    }
}

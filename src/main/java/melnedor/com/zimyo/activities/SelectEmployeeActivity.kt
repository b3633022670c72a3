/*
 * Lets the user pick a trip date and then an employee, and opens LocationPickActivity for that
 * employee and date. onCreate builds the views and calls init, which creates the list adapter
 * before it requests employees, so the response refreshes an adapter that already exists. Fetched
 * rows go into one shared list that the adapter reads. The search box filters through the adapter,
 * and the pending request is cancelled on destroy.
 */
package melnedor.com.zimyo.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import melnedor.com.zimyo.R
import melnedor.com.zimyo.adapters.TripMembersAdapter
import melnedor.com.zimyo.databinding.ActivitySelectEmployeeBinding
import melnedor.com.zimyo.interfaces.OnItemClick
import melnedor.com.zimyo.pojos.ResponseModel
import melnedor.com.zimyo.pojos.TripEmployeePojo
import melnedor.com.zimyo.pojos.TripEmployeeRequest
import melnedor.com.zimyo.utils.BaseActivity
import melnedor.com.zimyo.utils.CommonUtils
import melnedor.com.zimyo.utils.MyRetrofit

class SelectEmployeeActivity : BaseActivity() {
    private var adapter: TripMembersAdapter? = null
    private var callGetEmployees: Call<ResponseModel>? = null
    /**
     * The adapter is given this list itself, and getEmployees refills it in place, so new rows
     * show after notifyDataSetChanged.
     */
    private val employees = ArrayList<TripEmployeePojo>()
    private lateinit var binding: ActivitySelectEmployeeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivitySelectEmployeeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar()
        init()
        setListeners()
    }

    override fun init() {
        // setAdapter must run first because onResponse dereferences adapter with !!, and fetching
        // before it exists would throw.
        setAdapter()
        getEmployees()
    }

    override fun findId() {

    }

    private fun setAdapter() {
        adapter = TripMembersAdapter(context, employees, object : OnItemClick {
            override fun onClick(view: View?, i: Int) {
                // A row tap only shows a toast until a date is chosen; after that the date text is
                // passed on as the picker wrote it.
                if (binding.etDate.text?.isEmpty()!!) {
                    showToast(getString(R.string.please_select_date))
                } else {
                    intent = Intent(
                        context,
                        LocationPickActivity::class.java
                    ).putExtra(LocationPickActivity.EMPLOYEE_ID, employees!![i].employeeId)
                        .putExtra(
                            LocationPickActivity.DATE,
                            binding.etDate.text.toString()
                        )
                    startActivity(intent)
                }
            }
        })
        binding.rvMembers.adapter = adapter
    }

    private fun getEmployees() {
        callGetEmployees =
            MyRetrofit.getRetrofit(context).getTripEmployees(TripEmployeeRequest())
        showProgress()
        callGetEmployees?.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                hideProgress()
                // The list is emptied before the check, so a failed or empty response leaves no
                // stale rows in the backing list.
                employees!!.clear()
                // A success with a missing or zero-length channellist counts as 0 through the
                // elvis chain and goes to showError, the same as an HTTP error.
                if (response.isSuccessful && (response.body()?.data?.channellist?.size ?: 0) > 0) {
                    employees!!.addAll(response.body()!!.data!!.channellist!!)
                    adapter!!.notifyDataSetChanged()
                } else {
                    showError(response)
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                hideProgress()
                // A cancelled call, such as the one onDestroy cancels, shows nothing; otherwise a
                // missing network gets its own message and any other failure gets the generic one.
                if (!call.isCanceled && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network))
                } else if (!call.isCanceled) {
                    showToast(context.getString(R.string.something_went_wrong))
                }
            }
        })
    }

    override fun onDestroy() {
        // Cancelling the call here leads onFailure to see isCanceled and stay silent after the
        // screen is gone.
        callGetEmployees?.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Opens the date picker, which writes into etDate in dd-MM-yyyy form and starts from
            // the current time.
            binding.etDate.id -> CommonUtils.setDate(
                binding.etDate, context, "dd-MM-yyyy",
                CommonUtils.getCurrentDateTimeMillis(), 0
            )
        }
    }

    override fun setToolBar() {
        binding.navToolbar.tvToolbarHeaderName.text =
            getString(R.string.choose_employees)
    }

    override fun setListeners() {
        binding.etDate.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change reruns the adapter's filter on the whole typed text; the safe calls
                // skip filtering while the adapter is unset.
                adapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}

/*
 * Lets the user build a list of trip locations on a map and upload them for one employee and date.
 * onCreate reads the employee id and date from the intent, loads the stored locations from the
 * server into locationList, and requests the map asynchronously. Search text is geocoded into
 * address rows, and tapping one, or a saved row, moves the single marker there. The Add button
 * reverse-geocodes the marker into a new list entry. Done posts every entry in turn, using count
 * as the shared index, and closes the screen after the last success. mMap is only set in
 * onMapReady, so marker actions need the map to be ready first.
 */
package melnedor.com.zimyo.activities

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import melnedor.com.zimyo.R
import melnedor.com.zimyo.adapters.AddressAdapter
import melnedor.com.zimyo.adapters.TripSelectLocationAdapter
import melnedor.com.zimyo.databinding.ActivityLocationPickBinding
import melnedor.com.zimyo.interfaces.OnAddressClick
import melnedor.com.zimyo.pojos.ResponseModel
import melnedor.com.zimyo.pojos.TripLocationResponse
import melnedor.com.zimyo.utils.BaseActivity
import melnedor.com.zimyo.utils.CommonUtils
import melnedor.com.zimyo.utils.MyRetrofit

class LocationPickActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityLocationPickBinding
    private lateinit var mMap: GoogleMap
    private lateinit var selectedLocationAdapter: TripSelectLocationAdapter
    private var date: String? = null
    /**
     * Last marker placed by addMarker; it stays null until an address is picked, and the Add
     * button checks it before reverse geocoding.
     */
    private var marker: Marker? = null
    /**
     * Read from the intent with -1 when the extra is absent; it is sent as a string in every
     * entry.
     */
    private var empId: Int? = 0
    /**
     * Index of the next entry for addLocation to upload. init resets it to 0 and only a successful
     * upload advances it, so pressing Done again after a failure resumes at the entry that failed.
     */
    private var count = 0
    private val AUTOCOMPLETE_REQUEST_CODE = 100;
    /**
     * Both the initial fetch and each upload store their call here, so it always refers to the
     * most recent request.
     */
    private var callGetLocation: Call<ResponseModel?>? = null
    /**
     * Backing list handed directly to selectedLocationAdapter, so server and Add-button entries
     * are changed in place and followed by notifyDataSetChanged.
     */
    private var locationList: MutableList<TripLocationResponse> = arrayListOf()

    companion object {
        // Intent extra keys; DATE is expected as day-month-year text, as the conversion in init
        // shows.
        val EMPLOYEE_ID = "employee_id"
        val DATE = "date"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findId()
        setToolBar()
        init()
        setListeners()
    }

    override fun init() {
        count = 0
        empId = intent.getIntExtra(EMPLOYEE_ID, -1)
        // Reorders the incoming day-month-year text into year-month-day, and that form is sent
        // with every new entry.
        date = CommonUtils.convertDateString(intent.getStringExtra(DATE), "dd-MM-yyyy", "yyyy-MM-dd")
        // The adapter must exist before the fetch starts because the response callback notifies
        // it.
        setSelectedLocationAdapter()
        getLocationList()
    }

    private fun getLocationList() {
        callGetLocation = MyRetrofit.getRetrofit(context).getTripLocations(empId!!)
        showProgress()
        callGetLocation?.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                hideProgress()
                // The list is cleared on any response, so an error response empties it, while
                // onFailure leaves the current entries untouched.
                locationList.clear()
                if (response.isSuccessful && response.body()?.data?.channellist != null) {
                    // Copies each channellist entry into the list and replaces its employee field
                    // with this screen's empId.
                    response.body()!!.data.channellist.mapTo(locationList) { TripLocationResponse(it.lat, it.lng, it.date, empId.toString(), it.place, it.id) }
                    selectedLocationAdapter.notifyDataSetChanged()
                } else {
                    showError(response)
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                hideProgress()
                // Cancelled calls stay silent; otherwise a missing connection gets its own message
                // before the generic one.
                if (!call.isCanceled && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network))
                } else if (!call.isCanceled) {
                    showToast(context.getString(R.string.something_went_wrong))
                }
            }
        })
    }

    private fun setSelectedLocationAdapter() {
        selectedLocationAdapter = TripSelectLocationAdapter(context, locationList, object : OnAddressClick {
            override fun onClick(it: Address?) {
                addMarker(it)
            }
        })
        binding.rvSelectedLocation.adapter = selectedLocationAdapter
        // Only onChanged is overridden, and every change made here goes through
        // notifyDataSetChanged, so the empty label follows the list size.
        selectedLocationAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (selectedLocationAdapter.itemCount <= 0) {
                    binding.tvNoLocationSelected.visibility = View.VISIBLE
                } else {
                    binding.tvNoLocationSelected.visibility = View.GONE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.btnSearch.id) {
            // Blank or whitespace-only input shows a field error and hides old results instead of
            // geocoding.
            if (binding.etSearch.text.toString().trim().isNotEmpty()) {
                val list = getAddress(binding.etSearch.text.toString().trim())
                // A null result (I/O failure) and an empty one are both treated as no match and
                // hide the results.
                if (list != null && list.size > 0) {
                    // A fresh adapter is built for each search; choosing a row moves the marker
                    // and hides the results.
                    binding.rvAddress.adapter = AddressAdapter(context, list, object : OnAddressClick {
                        override fun onClick(it: Address?) {
                            addMarker(it)
                            binding.rvAddress.visibility = View.GONE
                        }
                    })
                    binding.rvAddress.visibility = View.VISIBLE
                } else {
                    binding.rvAddress.visibility = View.GONE
                }
            } else {
                binding.etSearch.error = getString(R.string.please_enter_address)
                binding.rvAddress.visibility = View.GONE
            }
        } else if (v?.id == binding.btnAdd.id) {
            if (marker == null) {
                showToast("Please Select a location first")
                return
            }
            // Reverse-geocodes the marker position and keeps the first address. If nothing comes
            // back, no entry is added and no message is shown.
            val list = getPlace(marker!!.position.latitude, marker!!.position.longitude)
            if (list != null && list.size > 0) {
                // The stored coordinates come from the geocoded address rather than the marker
                // itself, and its first address line becomes the place name.
                val response = TripLocationResponse(list[0].latitude.toString(), list[0].longitude.toString(), date,empId.toString(), list[0].getAddressLine(0))
                locationList.add(response)
                selectedLocationAdapter.notifyDataSetChanged()
            }
        } else if (v?.id == binding.btnDone.id) {
            if (locationList.size > 0) {
                addLocation()
            } else {
                showToast("Please Select a location first")
            }
        }
    }

    private fun addMarker(it: Address?) {
        val latLonAdd = LatLng(it!!.latitude, it.longitude)
        // Clearing the map first keeps at most one marker visible, which is the one marker refers
        // to.
        mMap.clear()
        // The anchor centres the icon on the point, and the camera then zooms in to level 20.
        marker = mMap.addMarker(MarkerOptions()
                .draggable(true)
                .position(latLonAdd)
                .anchor(0.5f, 0.5f)
                .title(it.getAddressLine(0)))
        val cameraPosition = CameraPosition.Builder()
                .target(latLonAdd).zoom(20f).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Synchronous lookup of up to 10 matches for the text. An IOException yields null and any
     * other exception yields an empty list, which callers treat alike.
     */
    fun getAddress(location: String): List<Address>? {
        CommonUtils.hideKeyBoard(context)
        return try {
            Geocoder(context, Locale.getDefault())
                    .getFromLocationName(location, 10)
        } catch (e: IOException) {
            null
        } catch (ex: Exception) {
            ArrayList()
        }
    }

    /**
     * Same as getAddress but returns at most one address for the given coordinates.
     */
    fun getPlace(lat: Double, lng: Double): List<Address>? {
        CommonUtils.hideKeyBoard(context)
        return try {
            Geocoder(context, Locale.getDefault())
                    .getFromLocation(lat, lng, 1)
        } catch (e: IOException) {
            null
        } catch (ex: Exception) {
            ArrayList()
        }
    }

    /**
     * Starts the asynchronous map load; onMapReady receives the result and sets mMap.
     */
    override fun findId() {
        (supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this@LocationPickActivity)
    }

    override fun setToolBar() {
        binding.navToolbar.tvToolbarHeaderName.text = getText(R.string.select_location)
    }

    override fun setListeners() {
        binding.btnSearch.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Fixed starting point shown at zoom level 4 until the user picks a location.
        val loc = LatLng(20.5937, 78.9629)
        val cameraPosition = CameraPosition.Builder()
                .target(loc).zoom(4f).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Handles a place-autocomplete result. The marker is added without clearing the map and
     * without updating the marker field, so the Add button does not use it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    CommonUtils.Log(TAG, "Place: " + place.name + ", " + place.id)
                    val latLng = place.latLng
                    mMap.addMarker(MarkerOptions().position(latLng!!).title(place.name))
                    val cameraPosition = CameraPosition.Builder()
                            .target(latLng).zoom(4f).build()
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                if (data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    CommonUtils.Log(TAG, status.statusMessage)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Uploads the selected locations one at a time, finishing after the last one.
    fun addLocation() {
        // Rebuilds the entry at index count, keeping its own id, with this screen's date and
        // employee id.
        val response = TripLocationResponse(locationList[count].lat, locationList[count].lng, date,empId.toString(), locationList[count].place, locationList[count].id)
        callGetLocation = MyRetrofit.getRetrofit(context).createEmployeeTripLocation(response)
        showProgress()
        callGetLocation?.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, ser: Response<ResponseModel?>) {
                if (ser.isSuccessful && ser.body() != null) {
                    // With 3 entries, uploads at count 0 and 1 recurse, and at count 2 the check 2
                    // + 1 >= 3 ends the chain.
                    if (count + 1 >= locationList.size) {
                        hideProgress()
                        finish()
                        // The toast shows the server's message from the last response after finish
                        // has been requested.
                        showToast(ser.body()!!.message)
                    } else {
                        // Progress stays visible between uploads and is hidden only at the end or
                        // on an error.
                        count++
                        addLocation()
                    }
                } else {
                    // An unsuccessful response stops the chain with count unchanged at the entry
                    // that failed.
                    hideProgress()
                    showError(ser)
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, e: Throwable) {
                hideProgress()
                if (!call.isCanceled && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network))
                } else if (!call.isCanceled) {
                    showToast(context.getString(R.string.something_went_wrong))
                }
            }
        })
    }
}

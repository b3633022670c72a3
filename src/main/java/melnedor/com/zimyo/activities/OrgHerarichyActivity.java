/*
 * Loads the employee directory from the server and draws it as a zoomable reporting graph. The
 * signed-in employee's card is highlighted, and each card has dial and email actions. onCreate
 * wires the views and toolbar, then init starts the request. A successful, non-empty reply is
 * copied into employeeDirectoryAdapterList, and getFlatList starts a fresh Graph that process
 * fills level by level, removing each employee once it is placed. When a level finds no one,
 * process hands the graph to setGraphAdapter, which picks a tree or layered layout from the number
 * of roots and schedules Animate to pan to the recorded node. onDestroy cancels the request and
 * any pending pan.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.otaliastudios.zoom.ZoomLayout;

import de.blox.graphview.Graph;
import de.blox.graphview.GraphAdapter;
import de.blox.graphview.GraphView;
import de.blox.graphview.Node;
import de.blox.graphview.layered.SugiyamaAlgorithm;
import de.blox.graphview.layered.SugiyamaConfiguration;
import de.blox.graphview.tree.BuchheimWalkerAlgorithm;
import de.blox.graphview.tree.BuchheimWalkerConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.EmployeeDirectoryDataResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.SimpleViewHolder;
import melnedor.com.zimyo.utils.TwoWayNestedScrollView;

public class OrgHerarichyActivity extends BaseActivity {

    private TextView tvToolbarHeaderName;
    private Toolbar toolbar;
    private GraphView graphView;
    private ZoomLayout zoomLayout;
    private TwoWayNestedScrollView scroller;


    /**
     * Kept so onDestroy can cancel the directory request; a cancelled call reaches onFailure,
     * which then shows no toast.
     */
    private Call<ResponseModel> callEmpDirectory;
    /**
     * Working list for the hierarchy build. makeHerarichy passes this same list to process, which
     * removes every employee it places, so after a build it holds only the employees that never
     * joined the graph.
     */
    private List<EmployeeDirectoryDataResponse> employeeDirectoryAdapterList = new ArrayList<>();

    /**
     * Replaced with a new Graph on each successful load; the adapter, the layout choice and the
     * pan all read it.
     */
    private Graph graph;
    /**
     * Adapter position of the node whose user_emp_id matches the stored one. It is set during
     * binding and stays 0 if no node matches, in which case the pan targets the first node.
     */
    private int myPosition;
    /**
     * Roots of the hierarchy; its size picks the layout in setGraphAdapter, and more than one root
     * also triggers the missing-manager toast.
     */
    private ArrayList<EmployeeDirectoryDataResponse> topLevel;
    /**
     * Holds the delayed pan so onDestroy can remove it.
     */
    private Handler animateHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_herarichy);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        if (callEmpDirectory != null) {
            callEmpDirectory.cancel();
        }
        if (animateHandler != null) {
            // Passing null removes every pending runnable and message of this handler, including
            // the delayed pan.
            animateHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        graphView = findViewById(R.id.graph_view);
        zoomLayout = findViewById(R.id.zoom_layout);
    }

    @Override
    public void init() {
        getAllEmployeeList();
    }

    /**
     * Attaches an adapter that binds each Node to the EmployeeDirectoryDataResponse it wraps. Only
     * if the graph has nodes does it also set a layout and schedule the pan; an empty graph gets
     * the adapter alone.
     */
    private void setGraphAdapter(Graph graph) {
        GraphAdapter adapter = new GraphAdapter<GraphView.ViewHolder>(graph) {

            @Override
            public int getCount() {
                return graph.getNodeCount();
            }

            @Override
            public Object getItem(int position) {
                return graph.getNodeAtPosition(position);
            }

            @Override
            public boolean isEmpty() {
                return !graph.hasNodes();
            }

            @Override
            public GraphView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.node, parent, false);
                return new SimpleViewHolder(view);
            }

            @Override
            public void onBindViewHolder(GraphView.ViewHolder viewHolder, Object data, int position) {
                SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
                // getDimension returns pixels as a float, and the cast drops the fraction.
                holder.getItemView().setMinimumWidth((int) getResources().getDimension(R.dimen._150sdp));

                final EmployeeDirectoryDataResponse empData = (EmployeeDirectoryDataResponse) ((Node) data).getData();

                // Highlight the node of the logged-in employee
                if (((EmployeeDirectoryDataResponse) ((Node) data).getData()).getUser_emp_id()
                        .equalsIgnoreCase(MySharedPrefrences.getStringKey(context, "user_emp_id"))) {
                    // If several nodes match, the last one bound wins; Animate reads this value
                    // only when its delayed runnable runs.
                    myPosition = position;
                    holder.getItemView().setBackground(context.getDrawable(R.drawable.view_rectangle_blue));
                    holder.getItemView().setPadding(20, 20, 20, 20);
                }
                holder.tvEmployeeName.setText(empData.getEmp_name());
                holder.tvEmployeeDesignation.setText(empData.getDesignation_name());
                holder.tvEmployeeCode.setText(empData.getEmp_id());

                // The dial icon shows only for a non-null, non-empty phone; the email icon below
                // follows the same rule.
                if (empData.getPh() != null && !empData.getPh().isEmpty()) {
                    holder.ivCall.setVisibility(View.VISIBLE);
                } else {
                    holder.ivCall.setVisibility(View.GONE);
                }

                if (empData.getEmail_id() != null && !empData.getEmail_id().isEmpty()) {
                    holder.ivEmail.setVisibility(View.VISIBLE);
                } else {
                    holder.ivEmail.setVisibility(View.GONE);
                }

                holder.ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", empData.getPh(), null));
                        startActivity(intent);
                    }
                });

                holder.ivEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // SENDTO with a mailto URI offers only apps that handle mail addresses,
                        // listed in a chooser titled Send Email.
                        Uri receiver = Uri.parse("mailto:" + empData.getEmail_id()).buildUpon().build();
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, receiver);
                        startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    }
                });
            }
        };

        graphView.setAdapter(adapter);

        // Settings for the single-root tree layout.
        final BuchheimWalkerConfiguration configuration = new BuchheimWalkerConfiguration.Builder()
                .setSiblingSeparation(100)
                .setLevelSeparation(300)
                .setSubtreeSeparation(300)
                .setOrientation(3)
                .build();

        // Settings for the layered layout used when topLevel holds several roots.
        SugiyamaConfiguration configuration1 = new SugiyamaConfiguration.Builder()
                .setLevelSeparation(300)
                .setNodeSeparation(300)
                .build();

        // A single root forms a tree; several roots need the layered layout
        if (graph.hasNodes()) {
            if (topLevel.size() == 1) {
                graphView.setLayout(new BuchheimWalkerAlgorithm(configuration));
            } else {
                graphView.setLayout(new SugiyamaAlgorithm(configuration1));
            }
            // Scheduled only when nodes exist, so the pan never looks up a node in an empty graph.
            Animate();
        }
    }

    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText("Hierarchy");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon acts as the back button.
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Shows progress and starts the directory request asynchronously; Retrofit delivers the
     * callbacks on the main thread, so they update views directly.
     */
    private void getAllEmployeeList() {
        showProgress();
        callEmpDirectory = MyRetrofit.getRetrofit(context).getEmployeeDirectory();
        callEmpDirectory.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A successful reply whose emp_list is null or empty just hides the progress and
                // draws nothing; only an unsuccessful or error reply goes to showError.
                if (response.isSuccessful() && response.body() != null &&
                        !response.body().isError() && response.body().getData() != null) {
                    if (response.body().getData().getEmp_list() != null && response.body().getData().getEmp_list().size() > 0) {
                        // Clear before filling so the list holds exactly the employees of this
                        // reply.
                        employeeDirectoryAdapterList.clear();
                        employeeDirectoryAdapterList.addAll(response.body().getData().getEmp_list());
                        getFlatList();
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled call, as after onDestroy, shows nothing; otherwise the toast depends
                // on connectivity at the moment of failure.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    private void getFlatList() {
        // A fresh Graph per load, so no nodes carry over from an earlier build.
        graph = new Graph();
        makeHerarichy();
    }

    private void makeHerarichy() {

        // Not a copy: process removes placed employees from employeeDirectoryAdapterList itself.
        List<EmployeeDirectoryDataResponse> allEmployees = employeeDirectoryAdapterList;
        List<de.blox.graphview.Node> parentNodes = new ArrayList<de.blox.graphview.Node>();
        List<EmployeeDirectoryDataResponse> parents = new ArrayList<EmployeeDirectoryDataResponse>();
        // Reset here because process adds each root to it.
        topLevel = new ArrayList<EmployeeDirectoryDataResponse>();

        // Starting with no parents makes process look for roots first.
        process(allEmployees, parents, parentNodes);

    }

    // Builds the graph level by level: first the roots, then the direct reports of each previous level
    private List<EmployeeDirectoryDataResponse> process(List<EmployeeDirectoryDataResponse> allEmployees, List<EmployeeDirectoryDataResponse> parents,
                                                        List<de.blox.graphview.Node> parentNodes) {

        // allChild collects the employees placed at this level, and allChildNodes keeps each one's
        // Node at the same index; the next call relies on this when it pairs parents.get(i) with
        // parentNodes.get(i).
        List<EmployeeDirectoryDataResponse> allChild = new ArrayList<EmployeeDirectoryDataResponse>();

        List<de.blox.graphview.Node> allChildNodes = new ArrayList<de.blox.graphview.Node>();

        // Only the first call has no parents, because recursion happens only after a level has
        // placed someone.
        if (parents.size() == 0) {
            for (int i = 0; i < allEmployees.size(); i++) {
                EmployeeDirectoryDataResponse child = allEmployees.get(i);
                // A root has a null or empty reporting id, or reports to itself, compared ignoring
                // case.
                if (child.getReporting_emp_id() == null || child.getReporting_emp_id().isEmpty() ||
                        child.getUser_emp_id().equalsIgnoreCase(child.getReporting_emp_id())) {
                    allChild.add(child);
                    de.blox.graphview.Node rootNode = new de.blox.graphview.Node(child);
                    allChildNodes.add(rootNode);
                    graph.addNode(rootNode);
                    // Removing shifts the next employee into index i, so i-- makes the loop visit
                    // it.
                    allEmployees.remove(i);
                    topLevel.add(child);
                    i--;
                }
            }
            // With more than one root the user is told how many employees lack a manager, and the
            // build continues from all of the roots.
            if (topLevel.size() > 1) {
                showToast(String.format(Locale.ENGLISH, "Reporting manager of %d Employees are missing", topLevel.size()), -2);
            }
        } else
            for (int i = 0; i < parents.size(); i++) {
                EmployeeDirectoryDataResponse parent = parents.get(i);
                Node parentNode = parentNodes.get(i);
                for (int j = 0; j < allEmployees.size(); j++) {
                    EmployeeDirectoryDataResponse child = allEmployees.get(j);
                    if (child.getReporting_emp_id() != null && parent.getUser_emp_id() != null &&
                            child.getReporting_emp_id().equalsIgnoreCase(parent.getUser_emp_id())) {
                        allChild.add(child);
                        de.blox.graphview.Node childNode = new de.blox.graphview.Node(child);
                        allChildNodes.add(childNode);
                        graph.addEdge(parentNode, childNode);
                        allEmployees.remove(j);
                        j--;
                    }
                }
            }
        Gson gson = new Gson();
        System.out.println(gson.toJson(allChild));
        // Example: A has no manager, B reports to A and C reports to B. Call 1 places A as root;
        // call 2 with parents [A] attaches B; call 3 with [B] attaches C; call 4 with [C] finds no
        // one and calls setGraphAdapter. Employees whose manager is never placed stay in the list
        // and are not drawn.
        if (allChild.size() > 0) {
            process(allEmployees, allChild, allChildNodes);
        } else {
            setGraphAdapter(graph);
        }
        return allChild;
    }

    /**
     * Schedules a single pan 2000 ms later on the main thread. Each call creates a new Handler,
     * and the field keeps only the latest for onDestroy.
     */
    private void Animate() {

        animateHandler = new Handler(Looper.getMainLooper());
        animateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Zooms to 5 and moves, without animation, to the tracked node's coordinates
                // multiplied by the zoom layout's scaled pan values.
                zoomLayout.getEngine().moveTo(5F, graph.getNodeAtPosition(myPosition).getX() * zoomLayout.getScaledPanX(),
                        zoomLayout.getScaledPanY() * graph.getNodeAtPosition(myPosition).getY(), false);
            }
        }, 2000);
    }
}

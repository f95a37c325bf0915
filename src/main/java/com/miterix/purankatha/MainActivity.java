/*
 * Shows the app's main screen: a navigation drawer, a banner ad and a list of story titles that
 * open a detail screen when tapped. onCreate wires everything in order: ad SDK start-up, toolbar
 * and drawer, then the list is filled from string resources and its click handler is set. The
 * click handler maps the tapped title back to one HTML asset path and passes it to TopicDetails as
 * the "FILE_PATH" extra. Back presses, including the toolbar's up arrow, go through a two-tap exit
 * check that uses timestamps kept in fields. When the activity is destroyed, the banner is
 * released and the whole cache directory is deleted.
 */
package com.miterix.purankatha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected receives
 * every drawer menu tap.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Wall-clock milliseconds from System.currentTimeMillis. lastBackPressTime marks the back
     * press that started the current exit window and starts at 0, so the first press always falls
     * outside any window.
     */
    long currentBackPressTime, lastBackPressTime;
    /**
     * True between a first back press and the moment its 3000 ms window ends. While it is true,
     * the next back press with the drawer closed finishes the activity.
     */
    boolean exitPending;
    /**
     * Set in onCreate and set to null in onDestroy, so the SDK start-up callback can tell whether
     * a banner is still there to load into.
     */
    private MoPubView adView;

    Toolbar toolbar;
    private DrawerLayout drawerLayout;


    /**
     * topics is the list the adapter shows and the click handler indexes by position. stories is
     * the full catalogue built in onCreate and copied into topics, and its size is what the count
     * label shows.
     */
    ListView listView;
    TopicAdapter adapter;
    ArrayList<TopicItem> stories, topics;

    // make sure to clean the cache on exit
    public static void clearCache(Context ctx) {
        // Any exception from the delete is printed and swallowed, so a failed cleanup never
        // crashes the activity while it is being destroyed.
        try {
            deleteRecursive(ctx.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first: every child is removed before its parent directory, because a non-empty
     * directory cannot be deleted. Returns false for null or a path that does not exist, and stops
     * at the first child that fails, leaving that child's later siblings and its parents in place.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {

        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for(int i = 0; i<children.length ; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
            // Only reached when every child was deleted, so the directory is empty now. For the
            // cache directory this also removes the directory itself.
            return fileOrDirectory.delete();
        }else  if (fileOrDirectory != null && fileOrDirectory.isFile()){
            return fileOrDirectory.delete();
        }
        return false;

    }

    /**
     * Called once at the end of onCreate, after stories is filled, so the label shows the full
     * catalogue size. The number is formatted with the bn-IN locale's NumberFormat and followed by
     * a fixed Bengali suffix on a second line.
     */
    private void updateStoryCount() {
        TextView textView = findViewById(R.id.tv_no_of_stories);
        textView.setVisibility(View.VISIBLE);
        textView.setText(NumberFormat.getInstance(new Locale("bn", "IN")).format(stories.size()) + "টি \nগল্প");
    }
    @Override

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override

    public boolean onNavigationItemSelected(MenuItem item) {
        // Item IDs with no matching case do nothing here, but they still reach the drawer close
        // below and return true.
        switch(item.getItemId())
        {
            case R.id.nav_more_apps:
                MoreAppsHelper.open(this);
                break;
            case R.id.nav_rate:
                // Both RateHelper calls run on each tap of the rate item, first showRate with a
                // null second argument and then checkRatePrompt.
                RateHelper.showRate(this, null);
                RateHelper.checkRatePrompt(this);
                break;

            case R.id.nav_share:
                ShareHelper.share(this);
                break;

            case R.id.nav_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
        // Closes the drawer after every item, so when a new screen is started the drawer is
        // already shut on return. Returning true marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }

    @Override

    public void onBackPressed() {
        // The timing check runs before the drawer check. A press that only closes the drawer can
        // still reset a stale exitPending, but it does not start a new window.
        currentBackPressTime = System.currentTimeMillis();
        // Example: the first press at 10000 ms sets lastBackPressTime to 10000. A second press at
        // 12000 ms gives 13000 < 12000, which is false, so exitPending stays true and the activity
        // finishes. A second press at 14000 ms gives 13000 < 14000, which is true, so exitPending
        // is cleared and the toast shows again.
        if (lastBackPressTime + 3000 < currentBackPressTime)
            exitPending = false;

        // An open drawer is closed first and the press ends there, so exiting from a screen with
        // the drawer open takes more presses.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else {
            if (exitPending) {
                finish();
                exitPending = false;
            } else {
                // The window is measured from this press, not from the later one, so the second
                // tap must come within 3000 ms of the tap that showed the toast.
                lastBackPressTime = currentBackPressTime;
                Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
                exitPending = true;
            }
        }
    }


    @Override

    protected void onCreate(Bundle savedInstanceState)
    {

        // setContentView must run before any findViewById below. Otherwise those lookups return
        // null and the setter calls that follow throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The configuration logs at DEBUG level and turns legitimate-interest consent off, and it
        // is built before initializeSdk because that call takes it as an argument.
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID")
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .withLegitimateInterestAllowed(false)
                .build();

        // The listener reads adView, which is assigned on the following lines. The callback can
        // also come after onDestroy has set it to null, and then loads nothing.
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                // This null check is what lets the callback arrive before the assignment below or
                // after onDestroy without throwing.
                if (adView != null)
                    adView.loadAd();
            }
        });
        // The banner's unit ID comes from the banner_ad_unit_id string resource and is set right
        // after lookup, so it is in place before loadAd runs in the start-up callback.
        adView = findViewById(R.id.adview);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        toolbar = findViewById(R.id.toolbar);

        // The toolbar must be the support action bar before the drawer toggle below is attached to
        // it.
        setSupportActionBar(toolbar);


        drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(this);

        // Create an ActionBarDrawerToggle that will handle opening/closing of the drawer:

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_navigation_drawer, R.string.close_navigation_drawer);

        // The toggle only tracks the drawer's opening and closing once it is registered as a
        // listener.
        drawerLayout.addDrawerListener(mDrawerToggle);

        // syncState updates the toolbar's drawer icon to the drawer's current open or closed
        // state. Calling it after the listener is added keeps the icon and the drawer in step from
        // the start.
        mDrawerToggle.syncState();
        // The adapter is attached while topics is still empty, and the list is filled later
        // through notifyDataSetChanged.
        listView = findViewById(R.id.lv_list);
        topics = new ArrayList<TopicItem>();
        // Binding the list to the ListAdapter
        adapter = new TopicAdapter(this, R.layout.list_item_row, topics);
        listView.setAdapter(adapter);
        // The order in which items are added here is the order shown on screen and the order
        // positions refer to in the click handler.
        stories = new ArrayList<TopicItem>();
        // A new TopicItem is created before each add. Reusing one instance would fill the list
        // with many references to a single object, and the last setTitle would overwrite all of
        // them.
        TopicItem item = new TopicItem();
        item.setTitle(getResources().getString(R.string.prithibir_pita));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.prothom_kabi_o_prothom_kabyo));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.tripur));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.mohishashur));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.shumvo_nishumvo));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.ganesh));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.ganesher_bibaho));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.agastya_rishir_kahini));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.ganga_anbar_katha));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.sogor_rajar_katha));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.honumaner_balyokal));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.surjer_grihini));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.pippolad));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.rebotir_bibaho));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.indra_hoar_sukh));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.sap_rajputro));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.syamontok_moni));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.kuboloyashwo));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.dhrubo));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.bishnur_abatar));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.krishner_katha));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.shiber_biye));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.garurer_katha));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.rabon));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.jaratkarur_katha));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.shobdobedhi));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.parashuramer_kahini));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.bishwamitra));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.bashishtha_o_bishwamitra));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.jarabharat));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.durbasar_kahini));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.narad_o_parbat_rishir_kahini));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.atri_o_anasuya));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.shridam_sakha));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.jajngabalkya));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.aruni));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.upamanyu));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.utanka));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.satyakam));
        stories.add(item);

        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.ekalabya));
        stories.add(item);
        item = new TopicItem();
        item.setTitle(getResources().getString(R.string.nachiketa));
        stories.add(item);


        // stories was just built above, so this branch runs. It copies every story into topics and
        // tells the adapter to redraw the list from it.
        if ((stories != null) || (listView.getCount() >0)){
            topics.addAll(stories);
            adapter.notifyDataSetChanged();
        }

        // The label counts stories, not topics, so it stays the catalogue size even if topics were
        // later changed.
        updateStoryCount();

        // To add a story, add a TopicItem above with its title resource, add a branch below with
        // the same resource and its asset path, and place the HTML file under assets/html.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent ;
                // Each branch reads the title at the tapped position in topics and tests it with
                // String.matches against one string resource, so the whole title must match that
                // resource taken as a pattern. Branches are tried top to bottom and the first
                // match wins.
                if (topics.get(position).getTitle().matches(getResources().getString(R.string.prithibir_pita))){
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/prithibir_pita_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.prothom_kabi_o_prothom_kabyo))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/prothom_kabi_o_prothom_kabyo_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.tripur))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/tripur_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.mohishashur))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/mohishashur_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.shumvo_nishumvo))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/shumvo_nishumvo_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.ganesh))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/ganesh_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.ganesher_bibaho))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/ganesher_bibaho_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.agastya_rishir_kahini))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/agastya_rishir_kahini_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.ganga_anbar_katha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/ganga_anbar_katha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.sogor_rajar_katha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/sogor_rajar_katha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.honumaner_balyokal))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/honumaner_balyokal_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.surjer_grihini))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/surjer_grihini_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.pippolad))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/pippolad_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.rebotir_bibaho))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/rebotir_bibaho_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.indra_hoar_sukh))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/indra_hoar_sukh_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.sap_rajputro))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/sap_rajputro_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.syamontok_moni))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/syamontok_moni_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.kuboloyashwo))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/kuboloyashwo_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.dhrubo))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/dhrubo_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.bishnur_abatar))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/bishnur_abatar_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.krishner_katha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/krishner_katha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.shiber_biye))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/shiber_biye_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.garurer_katha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/garurer_katha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.rabon))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/rabon_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.jaratkarur_katha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/jaratkarur_katha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.shobdobedhi))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/shobdobedhi_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.parashuramer_kahini))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/parashuramer_kahini_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.bishwamitra))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/bishwamitra_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.bashishtha_o_bishwamitra))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/bashishtha_o_bishwamitra_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.jarabharat))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/jarabharat_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.durbasar_kahini))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/durbasar_kahini_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.narad_o_parbat_rishir_kahini))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/narad_o_parbat_rishir_kahini_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.atri_o_anasuya))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/atri_o_anasuya_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.shridam_sakha))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/shridam_sakha_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.jajngabalkya))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/jajngabalkya_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.aruni))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/aruni_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.upamanyu))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/upamanyu_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.utanka))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/utanka_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.satyakam))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/satyakam_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.ekalabya))) {
                    intent = new Intent(MainActivity.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/ekalabya_details.html");
                }
                else if (topics.get(position).getTitle().matches(getResources().getString(R.string.nachiketa))) {
                        // Last story branch. Its title and path follow the same pattern as the
                        // others, and it sits just before the fallback.
                        intent = new Intent(MainActivity.this, TopicDetails.class);
                        intent.putExtra("FILE_PATH", "file:///android_asset/html/nachiketa_details.html");
                }
                else{
                    // A title that matches no branch starts nothing, so a tap on a story with no
                    // branch here is silently ignored.
                    return;
                }

                // Every branch that reaches here has set intent to a TopicDetails intent with its
                // FILE_PATH extra, so the activity is started with exactly one asset path.
                startActivity(intent);

            }
        });
        // check whether to show the rating prompt
        RateHelper.checkRatePrompt(this);

    }
    @Override
    protected void onDestroy() {
        // The banner is destroyed and set to null after super.onDestroy. A start-up callback that
        // arrives later then sees null and loads nothing.
        super.onDestroy();
        // Destroy banner ad component to prevent memory leaks.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // Runs on every onDestroy, not only after the two-tap exit. Because deleteRecursive
        // deletes the cache directory itself as well as its contents, nothing cached survives this
        // activity being destroyed.
        clearCache(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle method first calls super and then passes the same event to MoPub with
        // this activity.
        MoPub.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is passed to MoPub as the counterpart of the pause call above, so the SDK sees
        // this activity come back to the foreground.
        MoPub.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start is forwarded in the same way, so MoPub receives start and stop for this activity
        // as well as pause and resume.
        MoPub.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop is the last event forwarded before onDestroy, which destroys the banner and clears
        // the cache.
        MoPub.onStop(this);
    }

}

package com.peltatec.wasttracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.free.whatstat.statawa.R;
import com.google.android.material.navigation.NavigationView;
import com.peltatec.wasttracker.ui.histroy.StatusHistory;

public final class MainActivity extends AppCompatActivity implements AddFriendDialog.Listener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    private NavController navController;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_first, R.id.nav_second, R.id.nav_user_guide, R.id.nav_premium)
                .setOpenableLayout(mDrawerLayout)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_add_friend) {
                AddFriendDialog.getInstance().show(getSupportFragmentManager(), "add_friend");
            } else {
                NavigationUI.onNavDestinationSelected(item, navController);
            }
            mDrawerLayout.closeDrawers();
            return true;
        });

        AddFriendDialog.getInstance().listener = this;
    }

    /**
     * Hears every status of every number, from a push (on a worker thread) or the dialog, keeps it
     * and opens that number's history.
     */
    @Override
    public void onNumberSelected(String number, String status) {
        StatusHistory.INSTANCE.add(number, status);
        runOnUiThread(() -> {
            Bundle arguments = new Bundle();
            arguments.putString("number", number);
            arguments.putString("nick_name", "");
            arguments.putString("status", status);
            navController.navigate(R.id.nav_history, arguments);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        AddFriendDialog.getInstance().listener = null;
        super.onDestroy();
    }
}

/*
 * Runs ProfileAdapter in a Robolectric activity: two UserUser rows are bound into one reused view
 * holder, and a click on the last bound row must open BulkDownloader_ProfileActivity with that
 * user's extras. AdManager is reset first because the click goes through its ad step, whose
 * counters are static. The main looper is idled after the click so the ad step's posted work
 * finishes before the started intent is read.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.daldelin.vpndownloader.allinonevideodownloader.BulkDownloader_ProfileActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.models.bulkdownloader.UserUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ProfileAdapterTest {

    /**
     * Builds a row's user with derived fields: username "bob" gives pk "pk-bob", which the click
     * test expects as the "pkid" extra. The picture URL points at a loopback address, so no image
     * request leaves the machine.
     */
    private static UserUser user(String username, String fullName, boolean verified, boolean isPrivate) {
        UserUser user = new UserUser();
        user.username = username;
        user.fullName = fullName;
        user.pk = "pk-" + username;
        user.is_verified = verified;
        user.is_private = isPrivate;
        user.profile_pic_url = "http://127.0.0.1:1/" + username + ".jpg";
        return user;
    }

    @Test
    public void rowsShowTheUsersAndAClickOpensTheProfileAfterTheAdStep() throws Exception {
        AdTestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileAdapter adapter = new ProfileAdapter(List.of(user("ann", "Ann A", true, false),
                user("bob", "Bob B", false, true)), activity);
        assertEquals(2, adapter.getItemCount());
        // A plain FrameLayout serves as the parent for inflation, and view type 0 is passed as is.
        ProfileAdapter.ProfileViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Ann A", row.nameText.getText().toString());
        assertEquals(View.VISIBLE, row.verifiedIcon.getVisibility());
        assertEquals(View.GONE, row.privateIcon.getVisibility());
        // Binding position 1 into the same holder checks that the verified and private icons are
        // switched both on and off, which matters because RecyclerView reuses holders.
        adapter.onBindViewHolder(row, 1);
        assertEquals("bob", row.detailText.getText().toString());
        assertEquals(View.GONE, row.verifiedIcon.getVisibility());
        assertEquals(View.VISIBLE, row.privateIcon.getVisibility());

        // The holder was last bound to bob, so the click must open bob's profile.
        row.rowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BulkDownloader_ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("bob", opened.getStringExtra("username"));
        // pkid carries the derived pk, while the profile screen reads only username and fullname.
        assertEquals("pk-bob", opened.getStringExtra("pkid"));
        assertEquals("Bob B", opened.getStringExtra("fullname"));
    }
}

/*
 * One Robolectric test checks that the app's string resources resolve and that Gson fills a
 * UserEntity from JSON.
 */
package com.garlebex.teacher;

import static org.junit.Assert.assertEquals;

import com.garlebex.teacher.entity.UserEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own check: the app's resources load under Robolectric and its entities read JSON. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void resourcesLoadAndEntitiesReadJson() {
        assertEquals("教师端", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Parses a two-key JSON object; the assertions below fail if either key does not reach the
        // field its getter reads.
        UserEntity user = new Gson().fromJson("{\"uid\":\"2\",\"english_name\":\"Lily\"}", UserEntity.class);
        assertEquals("2", user.getUid());
        assertEquals("Lily", user.getEnglish_name());
    }
}

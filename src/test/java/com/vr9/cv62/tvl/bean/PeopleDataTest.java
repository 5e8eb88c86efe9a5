/*
 * Checks the resident and secret records kept by PeopleData's static helpers in the Realm store
 * that App configures. Each test goes through realm(), which asks for the default instance again
 * on every call. Records are saved with the helpers and read back by name or by their create_date
 * key. The last test also makes App read the store again from its file, to show that committed
 * changes last.
 */
package com.vr9.cv62.tvl.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vr9.cv62.tvl.application.App;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Residents, secrets and letters in the store that App sets up. */
@RunWith(RobolectricTestRunner.class)
public class PeopleDataTest {

    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    @Test
    public void savedResidentIsFoundByName() {
        // The store starts with no residents, so any record seen later came from this test.
        assertFalse(PeopleData.haveData(realm()));
        PeopleData.savePeopleInformation(realm(), "阿青", "悄悄海滩", "desc", 1, 2, false);

        assertTrue(PeopleData.haveData(realm()));
        PeopleData found = PeopleData.getOnePeopleData(realm(), "阿青");
        assertEquals("悄悄海滩", found.getPlace());
        assertEquals(2, found.getBackImage());
        // The resident was saved with false as the last argument, so it has no secret yet.
        assertFalse(found.isHaveSecret());
        assertNull(PeopleData.getOnePeopleData(realm(), "nobody"));
    }

    @Test
    public void secretMarksResidentAndListsNewestFirst() {
        PeopleData.savePeopleInformation(realm(), "阿青", "悄悄海滩", "desc", 1, 2, false);
        PeopleData.saveSecretInformation(realm(), "2024.05.01", "first", "/none.png", "阿青", "悄悄海滩");
        PeopleData.saveSecretInformation(realm(), "2024.05.02", "second", "/none.png", "阿青", "月亮湖");

        // Saving a secret for a name turns that resident's secret flag on.
        assertTrue(PeopleData.getOnePeopleData(realm(), "阿青").isHaveSecret());
        RealmResults<PeopleData> secrets = PeopleData.getOnePeopleSecretData(realm(), "阿青");
        assertEquals(2, secrets.size());
        // Secrets come newest first, and each keeps its own location, which here differs from the
        // resident's place.
        assertEquals("second", secrets.get(0).getContent());
        assertEquals("月亮湖", secrets.get(0).getSecretLocation());
        assertEquals("first", secrets.get(1).getContent());
        RealmResults<PeopleData> letters = PeopleData.getAllLetterData(realm());
        // Each saved secret also appears as a letter, again newest first by date.
        assertEquals(2, letters.size());
        assertEquals("2024.05.02", letters.get(0).getDate());
        assertEquals("阿青", letters.get(0).getConfidentialPerson());
        // A secret is not a resident.
        assertEquals(1, PeopleData.getAllPeopleData(realm()).size());
    }

    @Test
    public void deletedSecretIsGoneAfterRestart() {
        PeopleData.savePeopleInformation(realm(), "阿青", "悄悄海滩", "desc", 1, 2, false);
        PeopleData.saveSecretInformation(realm(), "2024.05.01", "first", "/none.png", "阿青", "悄悄海滩");
        PeopleData.saveSecretInformation(realm(), "2024.05.02", "second", "/none.png", "阿青", "悄悄海滩");
        RealmResults<PeopleData> secrets = PeopleData.getOnePeopleSecretData(realm(), "阿青");
        // The newest secret's create_date serves as its key for getOneSecretData.
        long id = secrets.get(0).getCreate_date();

        PeopleData secret = PeopleData.getOneSecretData(realm(), id);
        // Deleting a managed object needs a write transaction, and the commit also writes the
        // store to its file.
        realm().beginTransaction();
        secret.deleteFromRealm();
        realm().commitTransaction();

        assertNull(PeopleData.getOneSecretData(realm(), id));
        // The results fetched before the delete have already shrunk to one, so they follow the
        // store.
        assertEquals(1, secrets.size());
        // A new start of the app reads the store back from its file.
        ((App) RuntimeEnvironment.getApplication()).initRealm();
        secrets = PeopleData.getOnePeopleSecretData(realm(), "阿青");
        assertEquals(1, secrets.size());
        assertEquals("first", secrets.get(0).getContent());
        assertNull(PeopleData.getOneSecretData(realm(), id));
        // Deleting a secret leaves the resident's flag set and both letters in place.
        assertTrue(PeopleData.getOnePeopleData(realm(), "阿青").isHaveSecret());
        assertEquals(2, PeopleData.getAllLetterData(realm()).size());
    }
}

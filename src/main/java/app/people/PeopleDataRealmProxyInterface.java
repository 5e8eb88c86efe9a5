package app.people;

/**
 * The 13 persisted PeopleData fields, read and written; PeopleData keeps them in Java fields and
 * its proxy in the stored row.
 */
public interface PeopleDataRealmProxyInterface extends PeopleDataAccessors {

    void realmSet$ConfidentialPerson(String value);

    void realmSet$backImage(int value);

    void realmSet$backgroundImage(String value);

    void realmSet$content(String value);

    void realmSet$create_date(Long value);

    void realmSet$date(String value);

    void realmSet$description(String value);

    void realmSet$image(int value);

    void realmSet$isHaveSecret(boolean value);

    void realmSet$name(String value);

    void realmSet$place(String value);

    void realmSet$secretLocation(String value);

    void realmSet$type(int value);
}

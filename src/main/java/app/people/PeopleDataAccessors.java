/*
 * Declares thirteen getters, one per stored field of a people record: Strings, ints, a boolean and
 * a nullable Long, named in realmGet$ style.
 */
package app.people;

public interface PeopleDataAccessors {

    String realmGet$ConfidentialPerson();

    int realmGet$backImage();

    String realmGet$backgroundImage();

    String realmGet$content();

    Long realmGet$create_date();

    String realmGet$date();

    String realmGet$description();

    int realmGet$image();

    boolean realmGet$isHaveSecret();

    String realmGet$name();

    String realmGet$place();

    String realmGet$secretLocation();

    int realmGet$type();
}

/*
 * Stores three kinds of records in one Realm table, told apart by type: people (0), secrets (1)
 * and letters (2). The static save methods build unmanaged objects and copy them into Realm inside
 * a transaction. The query methods filter by type and return either the first match or a live
 * result list sorted by create_date, newest first. Secrets and letters are linked to their person
 * only through the person's name in ConfidentialPerson. Saving a secret also sets isHaveSecret on
 * the person and adds a letter for them. Getters and setters go through the realmGet$/realmSet$
 * methods, which on an unmanaged object simply read and write the public fields.
 */
package com.vr9.cv62.tvl.bean;

import app.people.PeopleDataRealmProxyInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

/*
 * 用于保存人物信息
 *
 */
public class PeopleData extends RealmObject implements PeopleDataRealmProxyInterface {

    //默认信息type为0,秘密type为1,信件type为2
    /*
     * 保存信息
     * 0默认
     * 1秘密
     * 2信件
     */
    public int type;
    /*
     * 保存日期
     */
    public Long create_date;

    /**
     * Set only on type 0 records; it is the key getOnePeopleData matches on, and types 1 and 2
     * copy it into ConfidentialPerson.
     */
    public String name;

    /**
     * Filled on type 0 records only; a secret's place goes into secretLocation instead.
     */
    public String place;

    public String description;

    /**
     * Only savePeopleInformation sets image and backImage, storing the ints as given, so they are
     * 0 on letters and secrets.
     */
    public int image;

    public int backImage;

    /**
     * Only secret records (type 1) set content and backgroundImage.
     */
    public String content;

    /**
     * Caller-supplied text kept as is on letters and secrets; lookups and ordering use
     * create_date, not this string.
     */
    public String date;

    public String backgroundImage;

    /**
     * On letters and secrets, holds the name of the type 0 person they belong to;
     * getOnePeopleSecretData filters on it.
     */
    public String ConfidentialPerson;

    public String secretLocation;

    /**
     * Set when a person is saved and switched to true by saveSecretInformation; no method here
     * sets it back to false.
     */
    public boolean isHaveSecret;

    /**
     * Realm uses this no-arg constructor for its proxy subclasses too; for a plain new
     * PeopleData() the check is false and nothing else happens.
     */
    public PeopleData() {
        // 作为 Realm 代理对象创建时需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 进一封信给一个人，该人物拥有一个秘密
     * @param realm
     * @param name
     */
    public static void saveLetterData(Realm realm,String date,String name){

        // Builds an unmanaged type 2 record holding only the date text, the person's name and the
        // creation time in milliseconds.
        PeopleData letter = new PeopleData();
        letter.setType(2);
        letter.setCreate_date(System.currentTimeMillis());
        letter.setDate(date);
        letter.setConfidentialPerson(name);

        // copyToRealm stores a managed copy; letter stays an unmanaged object and later changes to
        // it are not saved.
        realm.beginTransaction();
        realm.copyToRealm(letter);
        realm.commitTransaction();

        try {
            // The 10 ms pause makes a record created right after this one get a later
            // currentTimeMillis, so create_date values stay distinct. getOneSecretData looks
            // records up by create_date and the lists sort by it.
            Thread.sleep(10);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
    }
    /**
     * 安置到一个人处，该人物拥有一个秘密
     *
     * @param realm
     * @param date
     * @param content
     * @param backgroundImage
     * @param name
     */
    public static void saveSecretInformation(Realm realm, String date, String content, String backgroundImage, String name, String place) {


        // Precondition: a type 0 record with this name exists, since the result is changed
        // directly as a managed object. Changing a managed object needs an open transaction, hence
        // the begin/commit around the setter.
        PeopleData onePeopleData = getOnePeopleData(realm, name);
        realm.beginTransaction();
        onePeopleData.setHaveSecret(true);
        realm.commitTransaction();

        // The flag update, the letter and the secret are three separate transactions, so a failure
        // part-way leaves the earlier ones committed. Because saveLetterData pauses 10 ms, the
        // secret's create_date is later than the letter's, e.g. letter at 1000 and secret at 1010
        // or more.
        saveLetterData(realm, date, name);

        // The secret is tied to its person only by the name string in ConfidentialPerson, which
        // getOnePeopleSecretData queries by.
        PeopleData pe = new PeopleData();
        pe.setType(1);
        pe.setCreate_date(System.currentTimeMillis());
        pe.setDate(date);
        pe.setContent(content);
        pe.setBackgroundImage(backgroundImage);
        pe.setConfidentialPerson(name);
        pe.setSecretLocation(place);

        realm.beginTransaction();
        realm.copyToRealm(pe);
        realm.commitTransaction();
    }


    /**
     * 存储人物数据
     * @param realm
     * @param name
     * @param description
     * @param image
     * @param backImage
     */
    public static void savePeopleInformation(Realm realm,String name,String place, String description,  int image,int backImage,boolean haveSecret){

        // No check for an existing name; duplicates are stored, and getOnePeopleData then returns
        // only the first match.
        PeopleData pe = new PeopleData();
        // Type 0 marks a person record; content, date, ConfidentialPerson and the other secret
        // fields stay null.
        pe.setType(0);
        pe.setCreate_date(System.currentTimeMillis());
        pe.setName(name);
        pe.setPlace(place);
        pe.setDescription(description);
        pe.setImage(image);
        pe.setBackImage(backImage);
        pe.setHaveSecret(haveSecret);

        realm.beginTransaction();
        realm.copyToRealm(pe);
        realm.commitTransaction();
    }
    /*
     * 获取人物数据
     */
    public static PeopleData getOnePeopleData(Realm realm, String name) {

        //查询realm数据库
        PeopleData peopleData;
        // Both equalTo conditions are applied to the same query object, so they combine with AND
        // even though their return values are ignored.
        RealmQuery<PeopleData> peopleDataRealmQuery = realm.where(PeopleData.class);

        peopleDataRealmQuery.equalTo("type", 0);
        peopleDataRealmQuery.equalTo("name", name);

        // Returns the first match, or null when no person has this name; with duplicate names,
        // later matches are never returned.
        peopleData = peopleDataRealmQuery.findFirst();
        return peopleData;
    }
    /*
     * 获取人物一个秘密数据
     */
    public static PeopleData getOneSecretData(Realm realm, long date) {

        //查询realm数据库
        PeopleData peopleData;
        RealmQuery<PeopleData> peopleDataRealmQuery = realm.where(PeopleData.class);

        peopleDataRealmQuery.equalTo("type", 1);
        // date must be the exact create_date milliseconds of a secret, e.g. a value read back from
        // getCreate_date(); a letter with the same timestamp is excluded by the type filter.
        peopleDataRealmQuery.equalTo("create_date", date);

        peopleData = peopleDataRealmQuery.findFirst();


        return peopleData;
    }
    /*
     * 获取人物所有信息数据
     */
    public static RealmResults<PeopleData> getAllPeopleData(Realm realm) {

        //查询realm数据库
        RealmResults<PeopleData> peopleData;
        RealmQuery<PeopleData> peopleDataRealmQuery = realm.where(PeopleData.class);

        peopleDataRealmQuery.equalTo("type", 0);

        // Newest person first: records created at 1000 and 2000 come back as 2000, then 1000. The
        // result is a live RealmResults bound to this Realm instance.
        peopleData = peopleDataRealmQuery.findAll().sort("create_date", Sort.DESCENDING);
        return peopleData;
    }
    /*
     * 获取人物的所有秘密数据
     */
    public static RealmResults<PeopleData> getOnePeopleSecretData(Realm realm, String name) {

        //查询realm数据库
        RealmResults<PeopleData> peopleData;
        RealmQuery<PeopleData> peopleDataRealmQuery = realm.where(PeopleData.class);

        peopleDataRealmQuery.equalTo("type", 1);
        // Secrets are matched by name alone, so two people stored with the same name share the
        // same secrets.
        peopleDataRealmQuery.equalTo("ConfidentialPerson", name);

        peopleData = peopleDataRealmQuery.findAll().sort("create_date", Sort.DESCENDING);

        return peopleData;
    }


    /*
     * 获取所有信件数据,此时没有参数
     */
    public static RealmResults<PeopleData> getAllLetterData(Realm realm) {

        //查询realm数据库
        RealmResults<PeopleData> letterData;
        RealmQuery<PeopleData> letterDataRealmQuery = realm.where(PeopleData.class);

        // Letters for all people, with no name filter.
        letterDataRealmQuery.equalTo("type", 2);

        //添加排序进去
        letterData = letterDataRealmQuery.findAll().sort("create_date", Sort.DESCENDING);

        return letterData;
    }

    /*
     * 判断数据库是否有数据，有就返回true
     */
    public static boolean haveData(Realm realm) {
        // Only type 0 records count: a database holding letters or secrets but no people gives
        // false.
        RealmResults<PeopleData> allPeopleData = PeopleData.getAllPeopleData(realm);
        if (allPeopleData == null || allPeopleData.size() == 0) {
            return false;
        } else {
            return true;
        }
    }


    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public Long getCreate_date() {
        return realmGet$create_date();
    }

    public void setCreate_date(Long create_date) {
        realmSet$create_date(create_date);
    }


    public String getPlace() {
        return realmGet$place();
    }

    public void setPlace(String place) {
        realmSet$place(place);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getImage() {
        return realmGet$image();
    }

    public void setImage(int image) {
        realmSet$image(image);
    }

    public int getBackImage() {
        return realmGet$backImage();
    }

    public void setBackImage(int backImage) {
        realmSet$backImage(backImage);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getBackgroundImage() {
        return realmGet$backgroundImage();
    }

    public void setBackgroundImage(String backgroundImage) {
        realmSet$backgroundImage(backgroundImage);
    }

    public String getConfidentialPerson() {
        return realmGet$ConfidentialPerson();
    }

    public void setConfidentialPerson(String secretUser) {
        realmSet$ConfidentialPerson(secretUser);
    }

    public String getSecretLocation() {
        return realmGet$secretLocation();
    }

    public void setSecretLocation(String secretLocation) {
        realmSet$secretLocation(secretLocation);
    }


    public boolean isHaveSecret() {
        return realmGet$isHaveSecret();
    }

    public void setHaveSecret(boolean haveSecret) {
        realmSet$isHaveSecret(haveSecret);
    }


    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public Long realmGet$create_date() {
        return create_date;
    }

    @Override
    public void realmSet$create_date(Long create_date) {
        this.create_date = create_date;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$place() {
        return place;
    }

    @Override
    public void realmSet$place(String place) {
        this.place = place;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(int image) {
        this.image = image;
    }

    @Override
    public int realmGet$backImage() {
        return backImage;
    }

    @Override
    public void realmSet$backImage(int backImage) {
        this.backImage = backImage;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$backgroundImage() {
        return backgroundImage;
    }

    @Override
    public void realmSet$backgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public String realmGet$ConfidentialPerson() {
        return ConfidentialPerson;
    }

    @Override
    public void realmSet$ConfidentialPerson(String ConfidentialPerson) {
        this.ConfidentialPerson = ConfidentialPerson;
    }

    @Override
    public String realmGet$secretLocation() {
        return secretLocation;
    }

    @Override
    public void realmSet$secretLocation(String secretLocation) {
        this.secretLocation = secretLocation;
    }

    @Override
    public boolean realmGet$isHaveSecret() {
        return isHaveSecret;
    }

    @Override
    public void realmSet$isHaveSecret(boolean haveSecret) {
        this.isHaveSecret = haveSecret;
    }
}

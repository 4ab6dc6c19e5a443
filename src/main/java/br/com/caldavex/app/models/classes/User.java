/*
 * User is a plain in-memory profile, not a Realm object, built from a JSON object and serialized
 * back with toJSONObject. The constructor fills the scalar fields, an Address and optional Phone
 * and UserDrug lists. Each nested object is handed to that type's own JSON constructor, and
 * toJSONObject calls each nested toJSONObject in turn. Birth date and sex are kept as strings and
 * converted on each get, so a bad stored value fails only when read.
 */
package br.com.caldavex.app.models.classes;

import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.classes.enums.Sex;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User {

    //region Keys
    private static final String nameKey = "name";
    private static final String cpfKey = "cpf";
    private static final String birthDateStrKey = "birthDateStr";
    private static final String sexKey = "sex";
    private static final String emailKey = "email";
    private static final String addressKey = "address";
    private static final String phonesKey = "phones";
    private static final String drugsKey = "drugs";
    private static final String receiveKey = "receive";
    //endregion

    //region Properties
    private String name;
    private String cpf;
    /**
     * Kept as day, month and four-digit year separated by slashes; getBirthDate and setBirthDate
     * convert to and from LocalDate with that pattern.
     */
    private String birthDateStr;
    private String sex;
    private String email;
    private boolean receiveNews;
    private boolean shareInfo;
    private Address address;
    private List<Phone> phones;
    private List<UserDrug> drugs;
    //endregion

    //region Getters and setters
    public String getCpf () {return cpf;}
    public void setCpf (String cpf) {this.cpf = cpf;}
    public String getBirthDateStr () {return birthDateStr;}
    public void setBirthDateStr(String birthDate) {this.birthDateStr = birthDate;}
    public LocalDate getBirthDate() {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Parses on every call. An empty or differently shaped string, such as the one a JSON user
        // without a birth date gets, throws IllegalArgumentException.
        return LocalDate.parse(birthDateStr, dateFormatter);
    }
    public void setBirthDate(LocalDate date) {this.birthDateStr = date.toString("dd/MM/yyyy");}
    public boolean isReceiveNews() {return receiveNews;}
    public void setReceiveNews(boolean receiveNews) {this.receiveNews = receiveNews;}
    public boolean isShareInfo() {return shareInfo;}
    public void setShareInfo(boolean shareInfo) {this.shareInfo = shareInfo;}
    public String getEmail() {return email;}
    public void setEmail(String email) {this.email = email;}
    public Address getAddress() {return address;}
    public void setAddress(Address address) {this.address = address;}
    public List<Phone> getPhones() {return phones;}
    public void setPhones(List<Phone> phones) {this.phones = phones;}
    public List<UserDrug> getDrugs() {return drugs;}
    public void setDrugs(List<UserDrug> drugs) {this.drugs = drugs;}

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSex(Sex sex) {
        this.sex = sex.name();
    }

    public Sex getSex() {
        // Throws IllegalArgumentException unless sex holds a Sex constant name; a User parsed from
        // JSON without sex holds an empty string.
        return Sex.valueOf(this.sex);
    }

    //endregion

    //region Constructors

    public User(JSONObject jsonUser) {
        cpf = jsonUser.optString(cpfKey);
        name = jsonUser.optString(nameKey);
        sex = jsonUser.optString(sexKey);
        email = jsonUser.optString(emailKey);
        birthDateStr = jsonUser.optString(birthDateStrKey);
        // Address receives whatever optJSONObject returns, which is null when the key is missing
        // or not an object.
        address = new Address(jsonUser.optJSONObject(addressKey));

        try {
            // phones stays null when the key is absent. If an element is not an object,
            // getJSONObject throws and the exception is swallowed, so phones keeps only the
            // entries parsed before it.
            JSONArray jsonPhones = jsonUser.optJSONArray(phonesKey);
            if (jsonPhones != null) {
                phones = new ArrayList<>();
                for (int i = 0; i < jsonPhones.length(); i++) {
                    phones.add(new Phone(jsonPhones.getJSONObject(i)));
                }
            }
        } catch (JSONException e) { }

        try {
            // Same pattern as phones, except the exception is printed; drugs keeps the entries
            // parsed before the bad one.
            JSONArray jsonDrugs = jsonUser.optJSONArray(drugsKey);
            if (jsonDrugs != null) {
                drugs = new ArrayList<>();
                for (int i = 0; i < jsonDrugs.length(); i++) {
                    drugs.add(new UserDrug(jsonDrugs.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public User() { }

    //endregion

    //region Public methods

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(nameKey, name);
            obj.put(cpfKey, cpf);
            obj.put(sexKey, sex);
            obj.put(emailKey, email);
            // receiveNews goes out under the key receive, which the JSON constructor does not
            // read. shareInfo is not written at all.
            obj.put(receiveKey, receiveNews);
            obj.put(birthDateStrKey, birthDateStr);
            if (address != null) obj.put(addressKey, address.toJSONObject());

            if (phones != null) {
                JSONArray jsonPhones = new JSONArray();
                for (Phone phone : phones) {
                    jsonPhones.put(phone.toJSONObject());
                }
                obj.put(phonesKey, jsonPhones);
            }

            if (drugs != null) {
                JSONArray jsonDrugs = new JSONArray();
                for (UserDrug drug : drugs) {
                    jsonDrugs.put(drug.toJSONObject());
                }
                obj.put(drugsKey, jsonDrugs);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns ddd and number joined without a separator for the last MOBILE phone in the list. The
     * result is an empty string if phones is null or has no MOBILE phone. For example, with MOBILE
     * phones 11/912345678 then 21/987654321 it returns 21987654321. Each phone's getType throws if
     * its type text is not a PhoneType name.
     */
    public String getCellPhone() {
        String cellPhone = "";

        if (phones != null)
            for (Phone phone : phones) {
                if (phone.getType() == PhoneType.MOBILE) {
                    cellPhone = phone.getDdd() + phone.getNumber();
                }
            }

        return cellPhone;
    }


    //endregion
}

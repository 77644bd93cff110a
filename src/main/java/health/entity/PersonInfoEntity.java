/*
 * Holds one typed piece of personal information as a String value for a user; PhoneOrEmailQuery
 * reads these rows and takes their value field.
 */
package health.entity;


public class PersonInfoEntity {
    public String ssoid;
    public int syncStatus;
    public int type;
    public String value;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("PersonInfoEntity{, type=");
        a2.append(this.type);
        a2.append(", value='");
        a2.append(this.value).append('\'').append(", syncStatus='");
        a2.append(this.syncStatus);
        a2.append('\'');
        a2.append('}');
        return a2.toString();
    }
}

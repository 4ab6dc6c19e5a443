/*
 * Maps a record of four properties between a ksoap2 SoapObject and Java fields, following the same
 * scheme as Paciente. The SoapObject constructor converts text elements to String, int or boolean,
 * and getProperty, getPropertyInfo and getPropertyCount expose the fields by index 0 to 3 for
 * serialization.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Patologia implements KvmSerializable {
    
    public String cID;
    
    public String descricao;
    
    public int iD;
    
    public boolean iDSpecified;
    
    public Patologia() {
    }
    
    /**
     * A null input leaves all four fields at their defaults; absent or null elements are skipped
     * one by one.
     */
    public Patologia(SoapObject input)
    {
        if (input == null)
            return;
        if (input.hasProperty("CID"))
        {
            Object obj = input.getProperty("CID");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cID = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.cID = (String) obj;
            }
        }
        if (input.hasProperty("Descricao"))
        {
            Object obj = input.getProperty("Descricao");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.descricao = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.descricao = (String) obj;
            }
        }
        if (input.hasProperty("ID"))
        {
            Object obj = input.getProperty("ID");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text such as "17" parses to 17; non-numeric text throws NumberFormatException
                // out of the constructor.
                this.iD = Integer.parseInt(j.toString());
            }
            else if ( obj != null && obj instanceof Number) {
                this.iD = ((Integer) obj);
            }
        }
        if (input.hasProperty("IDSpecified"))
        {
            Object obj = input.getProperty("IDSpecified");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Only "true", in any letter case, sets the flag; any other text sets false.
                this.iDSpecified = Boolean.parseBoolean(j.toString());
            }
            else if ( obj != null && obj instanceof Boolean) {
                this.iDSpecified = (Boolean) obj;
            }
        }
    }
    
    @Override
    public Object getProperty(int index) {
        // The order CID, Descricao, ID, IDSpecified must match getPropertyInfo; ID and IDSpecified
        // are autoboxed, so unset values return 0 and false.
        switch(index){
            case 0:
                return cID;
            case 1:
                return descricao;
            case 2:
                return iD;
            case 3:
                return iDSpecified;
        }
        // Any index outside 0 to 3 returns null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Must stay equal to the four indexes handled by the switch tables.
        return 4;
    }
    
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Descricao";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ID";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IDSpecified";
                break;
        }
    }
    
    /**
     * Ignores writes by index; fields are set by the constructor or directly.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
    public String getInnerText() {
        return null;
    }
    
    public void setInnerText(String s) {
    }
    
}

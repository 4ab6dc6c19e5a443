/*
 * Converts one address record from a ksoap2 SoapObject into public fields, and reports those
 * fields back to the ksoap2 serializer by position. The SoapObject constructor reads each element
 * by name and turns SoapPrimitive or String values into strings, ints and booleans. It also builds
 * a nested Pessoa from the Pessoa element. getPropertyCount, getProperty and getPropertyInfo share
 * one fixed list of twenty-three indexes, from Bairro at 0 to UF at 22, with Pessoa at 15. Adding
 * or moving a field means changing all three together, and the constructor too if the field should
 * be read.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class Endereco  implements KvmSerializable  {
    public String bairro;
    /**
     * Kept as text rather than a number, so a value such as "01001000" keeps its leading zero.
     */
    public String cEP;
    public String cidade;
    /**
     * Parsed from text with Integer.parseInt; stays 0 when the Codigo element is absent.
     */
    public int codigo;
    public boolean codigoSpecified;
    public int codigoMunicipio;
    public boolean codigoMunicipioSpecified;
    public String complemento;
    /**
     * Read from the Contato element with the same boolean parsing as the Specified flags, but it
     * is listed as its own property at index 8.
     */
    public boolean contato;
    public boolean contatoSpecified;
    public String email;
    public String fax;
    public String logradouro;
    /**
     * Kept as text, so a value such as "12A" is stored as received.
     */
    public String numero;
    public String obs;
    /**
     * Stays null when the response has no Pessoa element. Otherwise it is built from the nested
     * SoapObject by Pessoa's constructor.
     */
    public Pessoa pessoa;
    public String telefoneCelular;
    public String telefoneComercial;
    public String telefoneComercialRamal;
    public String telefoneResidencial;
    /**
     * Kept as the raw int from the TipoEndereco element; no mapping to named values happens in
     * this class.
     */
    public int tipoEndereco;
    public boolean tipoEnderecoSpecified;
    public String uF;

    public Endereco()  {
    }

    /**
     * Every element is optional. A missing element, or one whose value is neither of the expected
     * kinds, leaves its field at the default, and the elements after it are still read.
     */
    public Endereco(SoapObject soapObject) {
        if (soapObject == null)
            return;
        if(soapObject.hasProperty("Bairro"))
        {
            Object obj = soapObject.getProperty("Bairro");
            // Matches only the exact SoapPrimitive class and takes its text. A plain String value
            // falls through to the second branch.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                bairro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 bairro = (String)obj;
            }
        }
        if(soapObject.hasProperty("CEP"))
        {
            Object obj = soapObject.getProperty("CEP");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                cEP = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 cEP = (String)obj;
            }
        }
        if(soapObject.hasProperty("Cidade"))
        {
            Object obj = soapObject.getProperty("Cidade");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                cidade = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 cidade = (String)obj;
            }
        }
        if(soapObject.hasProperty("Codigo"))
        {
            Object obj = soapObject.getProperty("Codigo");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Text such as "12" becomes 12. Non-decimal text throws NumberFormatException,
                // which aborts the whole constructor rather than just this field.
                codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                 codigo = (Integer)obj;
            }
        }
        if(soapObject.hasProperty("CodigoSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 // Reached when the value is already a Boolean object; it is unboxed directly.
                 codigoSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("CodigoMunicipio"))
        {
            Object obj = soapObject.getProperty("CodigoMunicipio");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Same integer conversion as Codigo. A value beyond int range, such as
                // "3000000000", also throws NumberFormatException.
                codigoMunicipio = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                 codigoMunicipio = (Integer)obj;
            }
        }
        if(soapObject.hasProperty("CodigoMunicipioSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoMunicipioSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                codigoMunicipioSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 codigoMunicipioSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("Complemento"))
        {
            Object obj = soapObject.getProperty("Complemento");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                complemento = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 complemento = (String)obj;
            }
        }
        if(soapObject.hasProperty("Contato"))
        {
            Object obj = soapObject.getProperty("Contato");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Only "true", in any letter case, sets contato. "false", "1" and "yes" all give
                // false.
                contato = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 contato = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("ContatoSpecified"))
        {
            Object obj = soapObject.getProperty("ContatoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                contatoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 contatoSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("Email"))
        {
            Object obj = soapObject.getProperty("Email");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                email = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 email = (String)obj;
            }
        }
        if(soapObject.hasProperty("Fax"))
        {
            Object obj = soapObject.getProperty("Fax");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                fax = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 fax = (String)obj;
            }
        }
        if(soapObject.hasProperty("Logradouro"))
        {
            Object obj = soapObject.getProperty("Logradouro");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                logradouro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 logradouro = (String)obj;
            }
        }
        if(soapObject.hasProperty("Numero"))
        {
            Object obj = soapObject.getProperty("Numero");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                numero = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 numero = (String)obj;
            }
        }
        if(soapObject.hasProperty("Obs"))
        {
            Object obj = soapObject.getProperty("Obs");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                obs = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 obs = (String)obj;
            }
        }
        if(soapObject.hasProperty("Pessoa"))
        {
            // Cast without the kind checks used for the other fields. The value must be a
            // SoapObject, or ClassCastException leaves this constructor. A null value passes the
            // cast and is handed to Pessoa's constructor as it is.
            SoapObject j_pessoa = (SoapObject) soapObject.getProperty("Pessoa");
            pessoa = new Pessoa(j_pessoa);
        }
        if(soapObject.hasProperty("TelefoneCelular"))
        {
            Object obj = soapObject.getProperty("TelefoneCelular");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                telefoneCelular = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 telefoneCelular = (String)obj;
            }
        }
        if(soapObject.hasProperty("TelefoneComercial"))
        {
            Object obj = soapObject.getProperty("TelefoneComercial");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                telefoneComercial = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 telefoneComercial = (String)obj;
            }
        }
        if(soapObject.hasProperty("TelefoneComercialRamal"))
        {
            Object obj = soapObject.getProperty("TelefoneComercialRamal");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                telefoneComercialRamal = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 telefoneComercialRamal = (String)obj;
            }
        }
        if(soapObject.hasProperty("TelefoneResidencial"))
        {
            Object obj = soapObject.getProperty("TelefoneResidencial");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                telefoneResidencial = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 telefoneResidencial = (String)obj;
            }
        }
        if(soapObject.hasProperty("TipoEndereco"))
        {
            Object obj = soapObject.getProperty("TipoEndereco");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Same decimal parse as Codigo and CodigoMunicipio, so text like "2" gives 2 and
                // anything non-numeric throws.
                tipoEndereco = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                 tipoEndereco = (Integer)obj;
            }
        }
        if(soapObject.hasProperty("TipoEnderecoSpecified"))
        {
            Object obj = soapObject.getProperty("TipoEnderecoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                tipoEnderecoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 tipoEnderecoSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("UF"))
        {
            Object obj = soapObject.getProperty("UF");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // UF is the last element read. Nothing is checked once reading ends, so the object
                // holds whatever subset of elements the response carried.
                uF = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 uF = (String)obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex){
            case 0:
            {
                return bairro;
            }
            case 1:
            {
                return cEP;
            }
            case 2:
            {
                return cidade;
            }
            case 3:
            {
                return codigo;
            }
            case 4:
            {
                return codigoSpecified;
            }
            case 5:
            {
                return codigoMunicipio;
            }
            case 6:
            {
                return codigoMunicipioSpecified;
            }
            case 7:
            {
                return complemento;
            }
            case 8:
            {
                return contato;
            }
            case 9:
            {
                return contatoSpecified;
            }
            case 10:
            {
                return email;
            }
            case 11:
            {
                return fax;
            }
            case 12:
            {
                return logradouro;
            }
            case 13:
            {
                return numero;
            }
            case 14:
            {
                return obs;
            }
            case 15:
            {
                return pessoa;
            }
            case 16:
            {
                return telefoneCelular;
            }
            case 17:
            {
                return telefoneComercial;
            }
            case 18:
            {
                return telefoneComercialRamal;
            }
            case 19:
            {
                return telefoneResidencial;
            }
            case 20:
            {
                return tipoEndereco;
            }
            case 21:
            {
                return tipoEnderecoSpecified;
            }
            case 22:
            {
                return uF;
            }
            }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the 23 cases in getProperty and getPropertyInfo, because the
        // serializer asks for every index below this count.
        return 23;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        switch(propertyIndex){
        case 0:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Bairro";
            break;
        }
        case 1:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "CEP";
            break;
        }
        case 2:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Cidade";
            break;
        }
        case 3:
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name =  "Codigo";
            break;
        }
        case 4:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "CodigoSpecified";
            break;
        }
        case 5:
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name =  "CodigoMunicipio";
            break;
        }
        case 6:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "CodigoMunicipioSpecified";
            break;
        }
        case 7:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Complemento";
            break;
        }
        case 8:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "Contato";
            break;
        }
        case 9:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "ContatoSpecified";
            break;
        }
        case 10:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Email";
            break;
        }
        case 11:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Fax";
            break;
        }
        case 12:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Logradouro";
            break;
        }
        case 13:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Numero";
            break;
        }
        case 14:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Obs";
            break;
        }
        case 15:
        {
            // Uses the Pessoa class itself as the type, so the serializer handles this property as
            // a nested object rather than a primitive value.
            propertyInfo.type = Pessoa.class;
            propertyInfo.name =  "Pessoa";
            break;
        }
        case 16:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "TelefoneCelular";
            break;
        }
        case 17:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "TelefoneComercial";
            break;
        }
        case 18:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "TelefoneComercialRamal";
            break;
        }
        case 19:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "TelefoneResidencial";
            break;
        }
        case 20:
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name =  "TipoEndereco";
            break;
        }
        case 21:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "TipoEnderecoSpecified";
            break;
        }
        case 22:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "UF";
            break;
        }
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }
}

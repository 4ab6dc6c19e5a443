/*
 * Maps a patient record between the ksoap2 SOAP object model and plain Java fields. The SoapObject
 * constructor reads each named element, turning text primitives into String, int or boolean values
 * and wrapping the Medicamentos element in a VectorMedicamento; a missing or null element leaves
 * its field at the Java default. For sending, ksoap2 walks indexes 0 to getPropertyCount()-1,
 * asking getPropertyInfo for each element's name and type and getProperty for its value, so the
 * three index tables must list the same 28 properties in the same order. Writes by index through
 * setProperty are ignored.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Each public field is one SOAP element; the constructor reads elements by name, while the
 * KvmSerializable methods expose them by position.
 */
public class Paciente implements KvmSerializable {
    
    /**
     * Held as the received text; the constructor does no boolean conversion for any of the
     * AutorizaContato elements.
     */
    public String autorizaContato;
    
    public String autorizaContatoCorreio;
    
    public String autorizaContatoEmail;
    
    public String autorizaContatoNewsLetter;
    
    public String autorizaContatoSMS;
    
    public String bairro;
    
    public String cep;
    
    public String cidade;
    
    /**
     * Set from the CodCli element; stays 0 when that element is missing or null.
     */
    public int codCli;
    
    /**
     * Read from its own element, independently of CodCli, so either one may arrive without the
     * other and nothing here keeps them consistent.
     */
    public boolean codCliSpecified;
    
    public String complemento;
    
    public String cpf;
    
    /**
     * Keeps the raw text of DtNasc; it is never parsed as a date here.
     */
    public String dtNasc;
    
    public boolean dtNascSpecified;
    
    public String email;
    
    public String endereco;
    
    /**
     * Stays null when the Medicamentos element is absent, and getProperty then returns null for
     * index 16.
     */
    public VectorMedicamento medicamentos;
    
    public String nomCli;
    
    public String nome;
    
    public int numeroTipoEndereco;
    
    public boolean numeroTipoEnderecoSpecified;
    
    public int origem;
    
    public boolean origemSpecified;
    
    public String sexo;
    
    public String telCelular;
    
    public String telComercial;
    
    public String telResidencial;
    
    public String uf;
    
    /**
     * Leaves every field at its Java default (null, 0 or false), so a caller can fill the public
     * fields directly before sending.
     */
    public Paciente() {
    }
    
    /**
     * Copies the known elements of a parsed SOAP response into the fields; elements with other
     * names are ignored.
     */
    public Paciente(SoapObject input)
    {
        // A null input yields the same empty object as the no-argument constructor.
        if (input == null)
            return;
        // Each element is read only when hasProperty finds it, so an absent element and a null
        // value both leave the field unchanged.
        if (input.hasProperty("AutorizaContato"))
        {
            Object obj = input.getProperty("AutorizaContato");
            // getClass().equals matches SoapPrimitive exactly, not subclasses; its toString()
            // gives the element's text, so an element Bairro with text Centro sets bairro to
            // "Centro".
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContato = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.autorizaContato = (String) obj;
            }
        }
        if (input.hasProperty("AutorizaContatoCorreio"))
        {
            Object obj = input.getProperty("AutorizaContatoCorreio");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContatoCorreio = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.autorizaContatoCorreio = (String) obj;
            }
        }
        if (input.hasProperty("AutorizaContatoEmail"))
        {
            Object obj = input.getProperty("AutorizaContatoEmail");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContatoEmail = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.autorizaContatoEmail = (String) obj;
            }
        }
        if (input.hasProperty("AutorizaContatoNewsLetter"))
        {
            Object obj = input.getProperty("AutorizaContatoNewsLetter");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContatoNewsLetter = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.autorizaContatoNewsLetter = (String) obj;
            }
        }
        if (input.hasProperty("AutorizaContatoSMS"))
        {
            Object obj = input.getProperty("AutorizaContatoSMS");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.autorizaContatoSMS = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.autorizaContatoSMS = (String) obj;
            }
        }
        if (input.hasProperty("Bairro"))
        {
            Object obj = input.getProperty("Bairro");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bairro = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.bairro = (String) obj;
            }
        }
        if (input.hasProperty("Cep"))
        {
            Object obj = input.getProperty("Cep");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cep = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.cep = (String) obj;
            }
        }
        if (input.hasProperty("Cidade"))
        {
            Object obj = input.getProperty("Cidade");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cidade = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.cidade = (String) obj;
            }
        }
        // Numeric elements follow the same pattern but convert the text to int.
        if (input.hasProperty("CodCli"))
        {
            Object obj = input.getProperty("CodCli");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Integer.parseInt needs plain decimal text: "42" gives 42, while "" or "4.0"
                // throws NumberFormatException, which escapes the constructor and stops the
                // remaining elements from being read.
                this.codCli = Integer.parseInt(j.toString());
            }
            else if ( obj != null && obj instanceof Number) {
                // A boxed Integer value is unboxed straight into the field.
                this.codCli = ((Integer) obj);
            }
        }
        // Boolean elements follow the same pattern but convert the text to boolean.
        if (input.hasProperty("CodCliSpecified"))
        {
            Object obj = input.getProperty("CodCliSpecified");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean yields true only for the text "true" in any letter case;
                // "1", "yes" or empty text all give false without an exception.
                this.codCliSpecified = Boolean.parseBoolean(j.toString());
            }
            else if ( obj != null && obj instanceof Boolean) {
                this.codCliSpecified = (Boolean) obj;
            }
        }
        if (input.hasProperty("Complemento"))
        {
            Object obj = input.getProperty("Complemento");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.complemento = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.complemento = (String) obj;
            }
        }
        if (input.hasProperty("Cpf"))
        {
            Object obj = input.getProperty("Cpf");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cpf = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.cpf = (String) obj;
            }
        }
        if (input.hasProperty("DtNasc"))
        {
            Object obj = input.getProperty("DtNasc");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.dtNasc = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.dtNasc = (String) obj;
            }
        }
        if (input.hasProperty("DtNascSpecified"))
        {
            Object obj = input.getProperty("DtNascSpecified");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.dtNascSpecified = Boolean.parseBoolean(j.toString());
            }
            else if ( obj != null && obj instanceof Boolean) {
                this.dtNascSpecified = (Boolean) obj;
            }
        }
        if (input.hasProperty("Email"))
        {
            Object obj = input.getProperty("Email");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.email = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.email = (String) obj;
            }
        }
        if (input.hasProperty("Endereco"))
        {
            Object obj = input.getProperty("Endereco");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.endereco = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.endereco = (String) obj;
            }
        }
        // Unlike the scalar elements, this one is a nested element with its own children.
        if (input.hasProperty("Medicamentos"))
        {
            // The value is taken as a SoapObject and handed whole to a new VectorMedicamento,
            // which becomes the medicamentos field.
            SoapObject j = (SoapObject) input.getProperty("Medicamentos");
            this.medicamentos = new VectorMedicamento(j) ;
        }
        if (input.hasProperty("NomCli"))
        {
            Object obj = input.getProperty("NomCli");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.nomCli = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.nomCli = (String) obj;
            }
        }
        if (input.hasProperty("Nome"))
        {
            Object obj = input.getProperty("Nome");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.nome = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.nome = (String) obj;
            }
        }
        if (input.hasProperty("NumeroTipoEndereco"))
        {
            Object obj = input.getProperty("NumeroTipoEndereco");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Same parsing rule as CodCli: non-decimal text throws NumberFormatException.
                this.numeroTipoEndereco = Integer.parseInt(j.toString());
            }
            else if ( obj != null && obj instanceof Number) {
                this.numeroTipoEndereco = ((Integer) obj);
            }
        }
        if (input.hasProperty("NumeroTipoEnderecoSpecified"))
        {
            Object obj = input.getProperty("NumeroTipoEnderecoSpecified");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.numeroTipoEnderecoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if ( obj != null && obj instanceof Boolean) {
                this.numeroTipoEnderecoSpecified = (Boolean) obj;
            }
        }
        if (input.hasProperty("Origem"))
        {
            Object obj = input.getProperty("Origem");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Same parsing rule as CodCli: non-decimal text throws NumberFormatException.
                this.origem = Integer.parseInt(j.toString());
            }
            else if ( obj != null && obj instanceof Number) {
                this.origem = ((Integer) obj);
            }
        }
        if (input.hasProperty("OrigemSpecified"))
        {
            Object obj = input.getProperty("OrigemSpecified");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.origemSpecified = Boolean.parseBoolean(j.toString());
            }
            else if ( obj != null && obj instanceof Boolean) {
                this.origemSpecified = (Boolean) obj;
            }
        }
        if (input.hasProperty("Sexo"))
        {
            Object obj = input.getProperty("Sexo");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.sexo = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.sexo = (String) obj;
            }
        }
        if (input.hasProperty("TelCelular"))
        {
            Object obj = input.getProperty("TelCelular");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.telCelular = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.telCelular = (String) obj;
            }
        }
        if (input.hasProperty("TelComercial"))
        {
            Object obj = input.getProperty("TelComercial");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.telComercial = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.telComercial = (String) obj;
            }
        }
        if (input.hasProperty("TelResidencial"))
        {
            Object obj = input.getProperty("TelResidencial");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.telResidencial = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.telResidencial = (String) obj;
            }
        }
        // Uf is the last element read; fields for elements that were never present keep their
        // defaults.
        if (input.hasProperty("Uf"))
        {
            Object obj = input.getProperty("Uf");
            if (obj != null &&  obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.uf = j.toString();
            }
            else if ( obj != null && obj instanceof String) {
                this.uf = (String) obj;
            }
        }
    }
    
    /**
     * Returns a field's value by position for the serializer; the order here must match
     * getPropertyInfo, or a value would be written under another element's name.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return autorizaContato;
            case 1:
                return autorizaContatoCorreio;
            case 2:
                return autorizaContatoEmail;
            case 3:
                return autorizaContatoNewsLetter;
            case 4:
                return autorizaContatoSMS;
            case 5:
                return bairro;
            case 6:
                return cep;
            case 7:
                return cidade;
            case 8:
                // The int is autoboxed to Integer, so an unset codCli is returned as 0, not as
                // null.
                return codCli;
            case 9:
                // Booleans are autoboxed too, so an unset flag is returned as false.
                return codCliSpecified;
            case 10:
                return complemento;
            case 11:
                return cpf;
            case 12:
                return dtNasc;
            case 13:
                return dtNascSpecified;
            case 14:
                return email;
            case 15:
                return endereco;
            case 16:
                // Returns the VectorMedicamento object itself, matching the VECTOR_CLASS type
                // given for index 16 in getPropertyInfo.
                return medicamentos;
            case 17:
                return nomCli;
            case 18:
                return nome;
            case 19:
                return numeroTipoEndereco;
            case 20:
                return numeroTipoEnderecoSpecified;
            case 21:
                return origem;
            case 22:
                return origemSpecified;
            case 23:
                return sexo;
            case 24:
                return telCelular;
            case 25:
                return telComercial;
            case 26:
                return telResidencial;
            case 27:
                return uf;
        }
        // Any index outside 0 to 27 falls through to null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo; raising it without
        // adding cases would give null values and leave info untouched for the extra indexes.
        return 28;
    }
    
    /**
     * Fills the caller's PropertyInfo with the element name and type for an index; the properties
     * table is not used, and an unknown index leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                // Element names start with a capital, unlike the Java fields, and must match the
                // names the constructor reads for the same property.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutorizaContato";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutorizaContatoCorreio";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutorizaContatoEmail";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutorizaContatoNewsLetter";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutorizaContatoSMS";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Bairro";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Cep";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Cidade";
                break;
            case 8:
                // INTEGER_CLASS matches getProperty returning a boxed Integer for this index.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CodCli";
                break;
            case 9:
                // BOOLEAN_CLASS matches getProperty returning a boxed Boolean for this index.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodCliSpecified";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Complemento";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Cpf";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DtNasc";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "DtNascSpecified";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Email";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Endereco";
                break;
            case 16:
                // VECTOR_CLASS is the type declared for the medicamentos list value.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Medicamentos";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "NomCli";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Nome";
                break;
            case 19:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "NumeroTipoEndereco";
                break;
            case 20:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "NumeroTipoEnderecoSpecified";
                break;
            case 21:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Origem";
                break;
            case 22:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OrigemSpecified";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Sexo";
                break;
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TelCelular";
                break;
            case 25:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TelComercial";
                break;
            case 26:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TelResidencial";
                break;
            case 27:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Uf";
                break;
        }
    }
    
    /**
     * Empty, so values assigned by index are dropped; instances are filled only through the
     * SoapObject constructor or by setting the public fields.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
    /**
     * Always reports no inner text.
     */
    public String getInnerText() {
        return null;
    }
    
    /**
     * Ignores the text passed in.
     */
    public void setInnerText(String s) {
    }
    
}

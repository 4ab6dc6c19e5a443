/*
 * Maps one medication record between a ksoap2 SoapObject and plain public fields. The SoapObject
 * constructor reads each named property from a response and converts SoapPrimitive text into a
 * String, int or boolean field. getPropertyCount, getProperty and getPropertyInfo expose the same
 * twenty fields by index so ksoap2 can write the object into a request. Those three methods must
 * agree on the count, the index order and the wire names. setProperty stores nothing, so fields
 * get values only from the constructor or by direct assignment.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Medicamento implements KvmSerializable
{
    /**
     * Wire name "Apresentacao", index 0; stays null when the response lacks the property or
     * carries a type other than SoapPrimitive or String.
     */
    public String apresentacao;

    /**
     * Wire name "CLinha"; a missing property leaves the Java default 0, so 0 alone cannot tell
     * "absent" from a real zero.
     */
    public int cLinha;

    /**
     * Read from its own "CLinhaSpecified" property and sent as its own boolean; nothing here sets
     * it when cLinha is assigned, so callers building a request set both.
     */
    public boolean cLinhaSpecified;

    /**
     * Wire name "Cd_Produto_Regra", index 3, defaulting to 0 like the other int fields.
     */
    public int cd_Produto_Regra;

    public boolean cd_Produto_RegraSpecified;

    /**
     * Wire name "CodProd", index 5; paired with codProdSpecified at index 6 in the same way as
     * cLinha.
     */
    public int codProd;

    public boolean codProdSpecified;

    public String condicaoProdutoRegra;

    public String crm;

    public String crmUf;

    /**
     * Kept as the raw text sent by the service; no date parsing or format check is done here or in
     * the other data fields.
     */
    public String dataAlteracao;

    public String dataCadastro;

    public String dataFimVigencia;

    /**
     * Read and sent independently of dataFimVigencia; a null date with this flag true is passed
     * through unchanged.
     */
    public boolean dataFimVigenciaSpecified;

    /**
     * Wire name "Ean", held as text, so leading zeros in the code are kept.
     */
    public String ean;

    public String idPatologia;

    public String infoRegra;

    public String linha;

    public String proximaCompra;

    public String tipoConselho;

    /**
     * Leaves every String null, every int 0 and every boolean false; used when a record is built
     * by hand before sending.
     */
    public Medicamento()
    {
    }

    /**
     * Each property is handled on its own: if the key exists and the value is non-null and of an
     * accepted type, the field is set, otherwise it keeps its default, so a partial response
     * yields a partly filled object.
     */
    public Medicamento(SoapObject inObj)
    {
        // A null input gives the same all-default object as the no-argument constructor instead of
        // throwing.
        if (inObj == null)
            return ;
        if (inObj.hasProperty("Apresentacao"))
        {
            Object j =inObj.getProperty("Apresentacao");
            if (j != null)
            {
                // The exact class is compared, so a subclass of SoapPrimitive skips this branch
                // and falls to the instanceof String test, which it fails, leaving the field null.
                if (j.getClass().equals(SoapPrimitive.class))
                    this.apresentacao = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.apresentacao = (String)j;
            }
        }
        if (inObj.hasProperty("CLinha"))
        {
            Object j =inObj.getProperty("CLinha");
            if (j != null)
            {
                // Text "42" becomes 42; empty text or text such as "12.5" makes parseInt throw
                // NumberFormatException, which aborts the whole constructor.
                if (j.getClass().equals(SoapPrimitive.class))
                    this.cLinha = Integer.parseInt(((SoapPrimitive)j).toString());
                else if (j instanceof Number)
                    this.cLinha = (Integer)j;
            }
        }
        if (inObj.hasProperty("CLinhaSpecified"))
        {
            Object j =inObj.getProperty("CLinhaSpecified");
            if (j != null)
            {
                // parseBoolean gives true only for "true" in any letter case; "1", "yes" or empty
                // text yield false without an exception.
                if (j.getClass().equals(SoapPrimitive.class))
                    this.cLinhaSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                else if (j instanceof Boolean)
                    this.cLinhaSpecified = (Boolean)j;
            }
        }
        if (inObj.hasProperty("Cd_Produto_Regra"))
        {
            Object j =inObj.getProperty("Cd_Produto_Regra");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.cd_Produto_Regra = Integer.parseInt(((SoapPrimitive)j).toString());
                else if (j instanceof Number)
                    this.cd_Produto_Regra = (Integer)j;
            }
        }
        if (inObj.hasProperty("Cd_Produto_RegraSpecified"))
        {
            Object j =inObj.getProperty("Cd_Produto_RegraSpecified");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.cd_Produto_RegraSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                else if (j instanceof Boolean)
                    this.cd_Produto_RegraSpecified = (Boolean)j;
            }
        }
        if (inObj.hasProperty("CodProd"))
        {
            Object j =inObj.getProperty("CodProd");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.codProd = Integer.parseInt(((SoapPrimitive)j).toString());
                else if (j instanceof Number)
                    this.codProd = (Integer)j;
            }
        }
        if (inObj.hasProperty("CodProdSpecified"))
        {
            Object j =inObj.getProperty("CodProdSpecified");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.codProdSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                else if (j instanceof Boolean)
                    this.codProdSpecified = (Boolean)j;
            }
        }
        if (inObj.hasProperty("CondicaoProdutoRegra"))
        {
            Object j =inObj.getProperty("CondicaoProdutoRegra");
            if (j != null)
            {
                // SoapPrimitive.toString returns the element text, so an empty element gives an
                // empty string, not null.
                if (j.getClass().equals(SoapPrimitive.class))
                    this.condicaoProdutoRegra = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.condicaoProdutoRegra = (String)j;
            }
        }
        if (inObj.hasProperty("Crm"))
        {
            Object j =inObj.getProperty("Crm");
            // A nested SoapObject value passes neither check and leaves crm null.
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.crm = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.crm = (String)j;
            }
        }
        if (inObj.hasProperty("CrmUf"))
        {
            Object j =inObj.getProperty("CrmUf");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.crmUf = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.crmUf = (String)j;
            }
        }
        if (inObj.hasProperty("DataAlteracao"))
        {
            Object j =inObj.getProperty("DataAlteracao");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.dataAlteracao = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.dataAlteracao = (String)j;
            }
        }
        if (inObj.hasProperty("DataCadastro"))
        {
            Object j =inObj.getProperty("DataCadastro");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.dataCadastro = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.dataCadastro = (String)j;
            }
        }
        if (inObj.hasProperty("DataFimVigencia"))
        {
            Object j =inObj.getProperty("DataFimVigencia");
            // The date arrives as a SoapPrimitive and is stored as its text, for example
            // "2020-01-31T00:00:00", with no conversion.
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.dataFimVigencia = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.dataFimVigencia = (String)j;
            }
        }
        if (inObj.hasProperty("DataFimVigenciaSpecified"))
        {
            Object j =inObj.getProperty("DataFimVigenciaSpecified");
            if (j != null)
            {
                // Same true-only-for-"true" rule as the other Specified flags.
                if (j.getClass().equals(SoapPrimitive.class))
                    this.dataFimVigenciaSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                else if (j instanceof Boolean)
                    this.dataFimVigenciaSpecified = (Boolean)j;
            }
        }
        if (inObj.hasProperty("Ean"))
        {
            Object j =inObj.getProperty("Ean");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.ean = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.ean = (String)j;
            }
        }
        if (inObj.hasProperty("IdPatologia"))
        {
            Object j =inObj.getProperty("IdPatologia");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.idPatologia = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.idPatologia = (String)j;
            }
        }
        if (inObj.hasProperty("InfoRegra"))
        {
            Object j =inObj.getProperty("InfoRegra");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.infoRegra = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.infoRegra = (String)j;
            }
        }
        if (inObj.hasProperty("Linha"))
        {
            Object j =inObj.getProperty("Linha");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.linha = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.linha = (String)j;
            }
        }
        if (inObj.hasProperty("ProximaCompra"))
        {
            Object j =inObj.getProperty("ProximaCompra");
            // Read as text like the other date fields; no comparison with other dates is made.
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.proximaCompra = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.proximaCompra = (String)j;
            }
        }
        if (inObj.hasProperty("TipoConselho"))
        {
            Object j =inObj.getProperty("TipoConselho");
            if (j != null)
            {
                if (j.getClass().equals(SoapPrimitive.class))
                    this.tipoConselho = ((SoapPrimitive)j).toString();
                else if (j instanceof String)
                    this.tipoConselho = (String)j;
            }
        }
    }

    /**
     * The index order here fixes the order of elements ksoap2 writes, and each index must name the
     * same field as the matching case in getPropertyInfo.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        switch(propertyIndex)
        {
            case 0:
                return apresentacao;
            case 1:
                // The int is autoboxed to Integer, which matches INTEGER_CLASS declared for index
                // 1.
                return cLinha;
            case 2:
                // The boolean is autoboxed to Boolean, matching BOOLEAN_CLASS for index 2.
                return cLinhaSpecified;
            case 3:
                return cd_Produto_Regra;
            case 4:
                return cd_Produto_RegraSpecified;
            case 5:
                return codProd;
            case 6:
                return codProdSpecified;
            case 7:
                return condicaoProdutoRegra;
            case 8:
                return crm;
            case 9:
                return crmUf;
            case 10:
                return dataAlteracao;
            case 11:
                return dataCadastro;
            case 12:
                return dataFimVigencia;
            case 13:
                return dataFimVigenciaSpecified;
            case 14:
                return ean;
            case 15:
                return idPatologia;
            case 16:
                return infoRegra;
            case 17:
                return linha;
            case 18:
                return proximaCompra;
            case 19:
                return tipoConselho;
        }
        // Any index outside 0 to 19 returns null rather than throwing.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // ksoap2 asks for indexes 0 through count minus 1, so adding a field means raising this
        // number and adding a case in both switches.
        return 20;
    }

    /**
     * The names set here must equal the keys the constructor reads, for example "CodProd" at index
     * 5, so a record written and read back keeps its values; the Hashtable argument is not used.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        switch(propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Apresentacao";
                break;
            case 1:
                // INTEGER_CLASS tells ksoap2 to write the boxed int from getProperty as an integer
                // value.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CLinha";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CLinhaSpecified";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Cd_Produto_Regra";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Cd_Produto_RegraSpecified";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CodProd";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodProdSpecified";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CondicaoProdutoRegra";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Crm";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CrmUf";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DataAlteracao";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DataCadastro";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DataFimVigencia";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "DataFimVigenciaSpecified";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Ean";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "IdPatologia";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InfoRegra";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Linha";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ProximaCompra";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TipoConselho";
                break;
            // An out-of-range index leaves info as the caller passed it.
            default:break;
        }
    }

    /**
     * Ignores both arguments, so ksoap2 cannot fill fields through this method.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

    /**
     * Always returns null; no text content is kept for this record.
     */
    public String getInnerText()
    {
        return null;
    }

    /**
     * Discards its argument, so a following getInnerText still returns null.
     */
    public void setInnerText(String s)
    {
    }
}

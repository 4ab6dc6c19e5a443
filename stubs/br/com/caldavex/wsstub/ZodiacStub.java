// Stand-in for the Zodiac SOAP web service (contract IZodiac, namespace http://tempuri.org/) that
// com.FensaLio.WebServices.Zodiac.Zodiac calls: a loopback HTTP server answering SOAP 1.1 in the
// element names the Retorno* classes read. Patients live in memory; states, cities,
// neighbourhoods, accredited stores, professionals, the drug catalogue and CEP addresses come
// from data.xml beside this class. Status "00" is success; "01" not found.
package br.com.caldavex.wsstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class ZodiacStub implements HttpHandler {

    /** The setting the app reads its service URL from (ZDActivity.URL.HOST). */
    public static final String HOST_PROPERTY = "zodiac.host";
    private static final String RUNNING_PROPERTY = "zodiac.wsstub.url";
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String TEMPURI = "http://tempuri.org/";
    private static final String CONTRACTS = "http://schemas.datacontract.org/2004/07/wcfLundbeck.Contracts";
    private static final String ARRAYS = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final Element data;
    /** CPF to the patient's reply fields. */
    private final Map<String, Map<String, String>> patients = new HashMap<>();
    /** CPF to the patient's drugs, each the attributes of one medicamento entry. */
    private final Map<String, List<Map<String, String>>> patientDrugs = new HashMap<>();

    private ZodiacStub(Element data) {
        this.data = data;
    }

    /** Starts the service once per JVM on an ephemeral loopback port; sets and returns zodiac.host. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        String url = System.getProperty(RUNNING_PROPERTY);
        if (url == null) {
            InputStream in = ZodiacStub.class.getResourceAsStream("data.xml");
            if (in == null) throw new IOException("data.xml is not on the class path");
            Element data;
            try {
                data = parse(new InputSource(in), false);
            } finally {
                in.close();
            }
            InetAddress loopback = InetAddress.getLoopbackAddress();
            final HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", new ZodiacStub(data));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "zodiac-wsstub");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread so that its dispatcher thread is a daemon too and
            // never keeps a test JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            String host = loopback.getHostAddress();
            if (loopback instanceof Inet6Address) host = "[" + host + "]";
            url = "http://" + host + ":" + server.getAddress().getPort() + "/zodiac.svc";
            System.setProperty(RUNNING_PROPERTY, url);
        }
        System.setProperty(HOST_PROPERTY, url);
        return url;
    }

    /** Runs the service alone; an optional argument gives the port. */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Zodiac web-service stand-in at " + url + " (run the app with -D" + HOST_PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            Element envelope = parse(new InputSource(exchange.getRequestBody()), true);
            Element body = first(envelope, "Body");
            if (!ENV.equals(envelope.getNamespaceURI()) || body == null || first(body, null) == null) {
                throw new IllegalArgumentException("Not a SOAP 1.1 request");
            }
            Element operation = first(body, null);
            String name = operation.getLocalName();
            String action = exchange.getRequestHeaders().getFirst("SOAPAction");
            if (action == null || !action.replace("\"", "").equals(TEMPURI + "IZodiac/" + name)) {
                throw new IllegalArgumentException("SOAPAction " + action + " does not name operation " + name);
            }
            Map<String, String> params = new HashMap<>();
            leaves(operation, params);
            StringBuilder result = new StringBuilder();
            boolean known;
            synchronized (this) {
                known = answer(name, params, result);
            }
            if (!known) {
                status = 500;
                reply = fault("a:ActionNotSupported", "The operation " + name + " is not offered by this service");
            } else {
                reply = "<s:Envelope xmlns:s=\"" + ENV + "\"><s:Body><" + name + "Response xmlns=\"" + TEMPURI + "\"><"
                        + name + "Result xmlns:a=\"" + CONTRACTS + "\" xmlns:i=\"" + XSI + "\">" + result + "</"
                        + name + "Result></" + name + "Response></s:Body></s:Envelope>";
            }
        } catch (Exception e) {
            status = 500;
            reply = fault("s:Client", e.getMessage() != null ? e.getMessage() : e.toString());
        }
        send(exchange, status, "text/xml; charset=utf-8", reply);
    }

    /** Writes the Result content of one operation; false for an operation it does not know. */
    private boolean answer(String operation, Map<String, String> p, StringBuilder r) throws Exception {
        switch (operation) {
            case "ConsultarPaciente": {
                String cpf = digits(p.get("cpf"));
                Map<String, String> patient = patients.get(cpf);
                if (patient == null) return status(r, 1, "Paciente não encontrado");
                for (Map.Entry<String, String> field : patient.entrySet()) el(r, field.getKey(), field.getValue());
                el(r, "Medicamentos", drugsXml(cpf));
                return status(r, 0, "Paciente encontrado");
            }
            case "CadastrarPaciente":
                return register(p, r);
            case "SolicitarAnonimizacao": {
                String cpf = digits(p.get("cpf"));
                if (patients.remove(cpf) == null) return status(r, 1, "Paciente não encontrado");
                patientDrugs.remove(cpf);
                return status(r, 0, "Dados do paciente anonimizados");
            }
            case "ConsultarProfissional": {
                for (Element e : children(data, "Profissional")) {
                    if (e.getAttribute("tipo").equals(trim(p.get("tipoCRMO"))) && e.getAttribute("crm").equals(digits(p.get("numeroCRMO")))
                            && e.getAttribute("uf").equalsIgnoreCase(trim(p.get("uf")))) {
                        item(r, "Profissional", e);
                        return status(r, 0, "Profissional encontrado");
                    }
                }
                return status(r, 1, "Profissional não encontrado");
            }
            case "ConsultarMedicamentoPermissaoCadastro":
                list(r, "Medicamentos", children(data, "RetornoMedicamento"));
                return status(r, 0, "Sucesso");
            case "ConsultarMedicamentoUsuario": {
                List<Map<String, String>> drugs = patientDrugs.get(digits(p.get("CPF")));
                List<Element> lines = new ArrayList<>();
                if (drugs != null) {
                    for (Map<String, String> drug : drugs) {
                        Element line = drug(drug.get("codlinha"));
                        if (!lines.contains(line)) lines.add(line);
                    }
                }
                list(r, "Medicamentos", lines);
                return drugs == null ? status(r, 1, "Paciente não encontrado") : status(r, 0, "Sucesso");
            }
            case "ListarUFTodos":
                list(r, "ListaUF", children(data, "UF"));
                return status(r, 0, "Sucesso");
            case "ListarCidades": {
                Element uf = find(children(data, "UF"), "Uf", p.get("uf"));
                list(r, "ListaCidades", children(uf, "Cidade"));
                return uf == null ? status(r, 1, "UF não encontrada") : status(r, 0, "Sucesso");
            }
            case "ListarBairros": {
                Element city = find(children(find(children(data, "UF"), "Uf", p.get("uf")), "Cidade"), "Codigo", p.get("codigoCidade"));
                list(r, "ListaBairros", children(city, "Bairro"));
                return city == null ? status(r, 1, "Cidade não encontrada") : status(r, 0, "Sucesso");
            }
            case "ListarCredenciadosLocalizacao": {
                Element uf = find(children(data, "UF"), "Uf", p.get("uf"));
                Element city = find(children(uf, "Cidade"), "Codigo", p.get("codigoCidade"));
                Element district = find(children(city, "Bairro"), "Codigo", p.get("codigoBairro"));
                r.append("<a:ListaCredenciados>");
                for (Element store : children(district, "Credenciado")) {
                    item(r, "Credenciado", store, "Bairro", district.getAttribute("Descricao"),
                            "Cidade", city.getAttribute("Nome"), "UF", uf.getAttribute("Uf"));
                }
                r.append("</a:ListaCredenciados>");
                return district == null ? status(r, 1, "Localização não encontrada") : status(r, 0, "Sucesso");
            }
            case "SelecionarPorCEP": {
                Element address = find(children(data, "Endereco"), "CEP", digits(p.get("CEP")));
                List<Element> found = new ArrayList<>();
                if (address != null) found.add(address);
                list(r, "Enderecos", found);
                return address == null ? status(r, 1, "CEP não encontrado") : status(r, 0, "Sucesso");
            }
            default:
                return false;
        }
    }

    /** CadastrarPaciente: a new CPF is stored, a known one updated, with the drugs sent. */
    private boolean register(Map<String, String> p, StringBuilder r) throws Exception {
        String cpf = digits(p.get("cpf"));
        String birth = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US)
                .format(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(trim(p.get("dtNasc"))));
        List<Map<String, String>> drugs = new ArrayList<>();
        for (Element e : children(parse(new InputSource(new StringReader(p.get("medicamentos"))), false), "medicamento")) {
            Map<String, String> drug = new LinkedHashMap<>();
            for (String key : new String[] {"crm", "ufcrm", "tipocrm", "codlinha", "patologia"}) drug.put(key, e.getAttribute(key).trim());
            drugs.add(drug);
        }
        Map<String, String> before = patients.get(cpf);
        Map<String, String> patient = new LinkedHashMap<>();
        patient.put("Cpf", cpf);
        patient.put("Nome", trim(p.get("nome")));
        patient.put("DtNasc", birth);
        patient.put("DtNascSpecified", "true");
        patient.put("Sexo", trim(p.get("sexo")));
        patient.put("Email", trim(p.get("email")));
        patient.put("Telefone", trim(p.get("telefone")));
        patient.put("TelefoneComercial", trim(p.get("telefoneComercial")));
        patient.put("Celular", trim(p.get("telefoneCelular")));
        patient.put("TipoEndereco", trim(p.get("tipoEndereco")));
        patient.put("Endereco", trim(p.get("endereco")));
        patient.put("Complemento", trim(p.get("complemento")));
        patient.put("Bairro", trim(p.get("bairro")));
        patient.put("Cidade", trim(p.get("cidade")));
        patient.put("Uf", trim(p.get("uf")));
        patient.put("Cep", digits(p.get("cep")));
        patient.put("Cartao", trim(p.get("Cartao")));
        patient.put("AutorizaContato", trim(p.get("autorizaContato")));
        patient.put("DataCadastro", before != null ? before.get("DataCadastro")
                : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        patient.put("DataCadastroSpecified", "true");
        patients.put(cpf, patient);
        patientDrugs.put(cpf, drugs);
        return status(r, 0, before == null ? "Paciente cadastrado com sucesso" : "Paciente atualizado com sucesso");
    }

    /** The patient's drugs as the medicamentos XML the app sends, with each line's name added. */
    private String drugsXml(String cpf) {
        StringBuilder xml = new StringBuilder("<medicamentos>");
        for (Map<String, String> drug : patientDrugs.get(cpf)) {
            xml.append("<medicamento");
            for (Map.Entry<String, String> a : drug.entrySet()) attr(xml, a.getKey(), a.getValue());
            attr(xml, "nomelinha", drug(drug.get("codlinha")).getAttribute("Descricao"));
            xml.append("></medicamento>");
        }
        return xml.append("</medicamentos>").toString();
    }

    private Element drug(String code) {
        return find(children(data, "RetornoMedicamento"), "CLinha", code);
    }

    private static boolean status(StringBuilder r, int code, String message) {
        el(r, "Codigo", String.valueOf(code));
        el(r, "CodigoSpecified", "true");
        el(r, "Mensagem", message);
        el(r, "Status", String.format(Locale.US, "%02d", code));
        return true;
    }

    private static void list(StringBuilder r, String name, List<Element> items) {
        r.append("<a:").append(name).append('>');
        for (Element e : items) item(r, e.getTagName(), e);
        r.append("</a:").append(name).append('>');
    }

    /** One data element as a reply element: its capitalised attributes, then the extra name/value pairs. */
    private static void item(StringBuilder r, String name, Element e, String... extra) {
        r.append("<a:").append(name).append('>');
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            String key = attrs.item(i).getNodeName();
            if (Character.isUpperCase(key.charAt(0))) el(r, key, attrs.item(i).getNodeValue());
        }
        for (int i = 0; i + 1 < extra.length; i += 2) el(r, extra[i], extra[i + 1]);
        if (e.hasAttribute("Ean")) {
            r.append("<a:EAN xmlns:b=\"").append(ARRAYS).append("\"><b:string>");
            escape(r, e.getAttribute("Ean"));
            r.append("</b:string></a:EAN>");
        }
        r.append("</a:").append(name).append('>');
    }

    private static void el(StringBuilder r, String name, String value) {
        r.append("<a:").append(name).append('>');
        escape(r, value);
        r.append("</a:").append(name).append('>');
    }

    private static void attr(StringBuilder xml, String name, String value) {
        xml.append(' ').append(name).append("=\"");
        escape(xml, value);
        xml.append('"');
    }

    private static String fault(String code, String message) {
        StringBuilder r = new StringBuilder("<s:Envelope xmlns:s=\"" + ENV + "\"><s:Body><s:Fault><faultcode xmlns:a=\""
                + CONTRACTS + "\">" + code + "</faultcode><faultstring xml:lang=\"pt-BR\">");
        escape(r, message);
        return r.append("</faultstring></s:Fault></s:Body></s:Envelope>").toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static Element parse(InputSource source, boolean namespaces) throws IOException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(namespaces);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = f.newDocumentBuilder();
            db.setErrorHandler(new DefaultHandler());
            return db.parse(source).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable XML: " + e.getMessage(), e);
        }
    }

    /** Each element without child elements, by local name, with its trimmed text. */
    private static void leaves(Element e, Map<String, String> into) {
        List<Element> kids = children(e, null);
        if (kids.isEmpty()) {
            into.putIfAbsent(e.getLocalName(), e.getTextContent().trim());
        }
        for (Element k : kids) leaves(k, into);
    }

    /** Child elements with that name (local or tag name), or all of them for null; none for a null parent. */
    private static List<Element> children(Element e, String name) {
        List<Element> list = new ArrayList<>();
        if (e == null) return list;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
            if (name == null || name.equals(local)) list.add((Element) n);
        }
        return list;
    }

    private static Element first(Element e, String name) {
        List<Element> list = children(e, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element whose attribute equals the value, ignoring case. */
    private static Element find(List<Element> elements, String attribute, String value) {
        for (Element e : elements) {
            if (e.getAttribute(attribute).equalsIgnoreCase(trim(value))) return e;
        }
        return null;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String digits(String s) {
        return trim(s).replaceAll("\\D", "");
    }

    private static void escape(StringBuilder sb, String s) {
        if (s == null) return;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
    }
}

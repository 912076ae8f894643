package PelveTec;

/**
 * The base of an operation that sends one REST request built from its parameters (url,
 * requesttype, postdata, repeatelementxpath) and hands each row at the repeat path to a
 * ResultListener.
 */
public abstract class RestOperation {
	/**
	 * The request's inputs, to which the operation adds the request parameters.
	 */
	protected Item parameters;
	/**
	 * The request the operation is sent for; an error answer goes into its errors.
	 */
	protected RequestContext client;
	/**
	 * The request the operation writes its outputs to.
	 */
	protected RequestContext output;
	protected DefaultRequestConfig request;

	protected void initialize(RequestContext context) {
		client = context;
		output = context;
		request = new DefaultRequestConfig();
		parameters = new Item();
		for (String name : context.getRecord().getValues("*")) {
			parameters.set(name, context.getRecord().get(name));
		}
	}

	/**
	 * Sends the request; the url and post data set on the request config win over the parameters.
	 */
	protected void sendRequest(RequestContext client, Item parameters, ResultListener listener, RequestConfig request) throws SqlException {
		if (request.getUrl() != null) {
			parameters.set("url", request.getUrl());
		}
		if (request.getPostData() != null) {
			parameters.set("postdata", request.getPostData());
		}
		RestClient.send(client, parameters, listener);
	}
}

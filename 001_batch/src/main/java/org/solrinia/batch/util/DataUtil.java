package org.solrinia.batch.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Query;

import org.solrinia.batch.entity.HadoopHdrMaster;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

public final class DataUtil {

	private DataUtil() {
	}

	/**
	 * The value of a bean property through its getter (a getter without a field works too), else
	 * of the declared field.
	 */
	public static Object getFieldValue(Object bean, String property) throws Exception {
		PropertyDescriptor descriptor = BeanUtils.getPropertyDescriptor(bean.getClass(), property);
		if (descriptor != null && descriptor.getReadMethod() != null) {
			return descriptor.getReadMethod().invoke(bean);
		}
		Field field = ReflectionUtils.findField(bean.getClass(), property);
		if (field == null) {
			throw new NoSuchFieldException(bean.getClass().getSimpleName() + "." + property);
		}
		ReflectionUtils.makeAccessible(field);
		return field.get(bean);
	}

	/**
	 * A JPQL condition on alias p that picks the rows of entityName that belong to data: one
	 * " AND p.f = :f" for each key field of entityName that data has a value for. When no key other
	 * than cntryCde and businessDt matches, no row belongs to data.
	 */
	public static String createRecordIdentifier(String entityName, Object data) throws Exception {
		List<String> fields = sharedKeyFields(entityName, data);
		if (fields.isEmpty()) {
			return " AND 1=0";
		}
		StringBuilder condition = new StringBuilder();
		for (String field : fields) {
			condition.append(" AND p.").append(field).append(" = :").append(field);
		}
		return condition.toString();
	}

	/**
	 * Binds the parameters of the condition that createRecordIdentifier gives for the same data.
	 */
	public static void prepareQueryParams(String entityName, Object data, Query query) throws Exception {
		for (String field : sharedKeyFields(entityName, data)) {
			query.setParameter(field, getFieldValue(data, field));
		}
	}

	/**
	 * The key fields of entityName that data has a value for; none when they are only cntryCde and
	 * businessDt, which identify no record.
	 */
	private static List<String> sharedKeyFields(String entityName, Object data) throws Exception {
		Class<?> entityClass = Class.forName("org.solrinia.batch.entity." + entityName);
		List<String> fields = new ArrayList<String>();
		boolean identifying = false;
		for (Field field : entityClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Id.class) && BeanUtils.getPropertyDescriptor(data.getClass(), field.getName()) != null
					&& getFieldValue(data, field.getName()) != null) {
				fields.add(field.getName());
				identifying |= !field.getName().equals("cntryCde") && !field.getName().equals("businessDt");
			}
		}
		return identifying ? fields : new ArrayList<String>();
	}

	/**
	 * The active hadoop_hdr_master rows of a CRM type (COMBINED: of every type), grouped by file
	 * type and ordered by their input sequence.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> loadHeaderConfigList(EntityManager entityManager, String crmType) {
		Query query;
		if ("COMBINED".equals(crmType)) {
			query = entityManager.createQuery("select p from HadoopHdrMaster p where p.hdrCrmType in ('SEGMENTATION', 'CUSTOM_FIELD', 'ECONOMIC_METRIC')");
		} else {
			query = entityManager.createQuery("select p from HadoopHdrMaster p where p.hdrCrmType=:hdrCrmType");
			query.setParameter("hdrCrmType", crmType);
		}
		List<HadoopHdrMaster> headers = new ArrayList<HadoopHdrMaster>(query.getResultList());
		headers.removeIf(header -> UtilValidate.isEmpty(header.getHdrName()) || UtilValidate.isEmpty(header.getHdrFileType())
				|| (header.getIsActive() != null && !header.getIsActive().equals("Y")));
		headers.sort(Comparator.comparing(HadoopHdrMaster::getHdrFileType).thenComparing(DataUtil::inputSequence));

		Map<String, Object> headerConfigList = new LinkedHashMap<String, Object>();
		for (HadoopHdrMaster header : headers) {
			((List<HadoopHdrMaster>) headerConfigList.computeIfAbsent(header.getHdrFileType(), k -> new ArrayList<HadoopHdrMaster>())).add(header);
		}
		return headerConfigList;
	}

	private static long inputSequence(HadoopHdrMaster header) {
		try {
			return Long.parseLong(header.getHdrInputSeq().trim());
		} catch (NumberFormatException e) {
			return Long.MAX_VALUE;
		}
	}

}

/*
 * Command-line demo that starts the ExampleConfig context and, in one transaction, saves each
 * argument as a book, prints all rows, prints a two-row page in descending title order with the
 * total count, runs an HQL query by the first title, then deletes the first saved book and prints
 * the remaining count. try-with-resources closes the context at the end.
 */
package cn.com.renvevex.core.example;

import cn.com.renvevex.core.utils.Page;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.criterion.Criterion;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 示例：把每个命令行参数作为书名保存，再查询、分页和删除
 *
 */
public class BookExample {

	public static void main(final String[] args) {
		// Without arguments there would be no first book to delete later, so the method stops
		// here.
		if (args.length == 0) {
			System.out.println("usage: BookExample TITLE [TITLE ...]  (saves each title as a book, then lists, pages, queries and deletes)");
			return;
		}
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExampleConfig.class)) {
			final BookDao dao = context.getBean(BookDao.class);
			// All the work runs in one transaction, which commits when the lambda returns and
			// rolls back if it throws.
			new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).executeWithoutResult(status -> {
				Book first = null;
				for (String title : args) {
					Book book = dao.save(new Book(title, "example"));
					// Remembers the first saved book for the delete at the end; args is not empty
					// here, so first is set by the end of the loop.
					if (first == null) {
						first = book;
					}
				}
				System.out.println("all rows: " + dao.findAll());

				Page<Book> page = new Page<Book>();
				page.setPageSize(2);
				page.setOrderBy(Collections.singletonList("title"));
				page.setOrderDir(Collections.singletonList("desc"));
				// An empty criterion list applies no filter; the rows and total are read back from
				// the page below, not from the return value.
				dao.findList(new ArrayList<Criterion>(), page);
				System.out.println("page 1 of size 2 by title desc: " + page.getListResult() + ", total rows: " + page.getTotalRowCount());

				System.out.println("from Book where title = '" + args[0] + "': "
						+ dao.queryForList("from Book where title = ?", new Object[] { args[0] }));

				// An int cannot box to Long, so this call does not resolve to delete(Long).
				dao.delete(first.getId().intValue());
				System.out.println("count after deleting " + first + ": " + dao.getTotalCount());
			});
		}
	}
}
